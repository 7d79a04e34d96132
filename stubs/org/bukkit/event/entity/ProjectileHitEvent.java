// Bukkit stand-in
package org.bukkit.event.entity;

import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;

public class ProjectileHitEvent extends Event {
    final Projectile entity;
    public ProjectileHitEvent(Projectile entity) { this.entity = entity; }
    public Projectile getEntity() { return entity; }
}
