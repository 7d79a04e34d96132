// Bukkit stand-in
package org.bukkit.entity;

public class Snowball extends Entity implements Projectile {
    final Entity shooter;
    /**
     * getType gives null here, not Bukkit's SNOWBALL.
     */
    public Snowball(Entity shooter) { super(null, shooter.world, shooter.location); this.shooter = shooter; }
    public Entity getShooter() { return shooter; }
}
