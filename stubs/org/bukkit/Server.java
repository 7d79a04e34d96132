// Minecraft server stand-in: one world; loads the plug-in named in plugin.yml.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    final List<Listener> listeners = new ArrayList<>();
    public final List<Entity> entities = new ArrayList<>();
    public final Player player = new Player(this, new Location(0, 64, 0));

    public Server() throws Exception {
        Properties yml = new Properties();
        yml.load(getClass().getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
        plugin.server = this;
        plugin.onEnable();
    }
    public Server getPluginManager() { return this; }
    public Entity spawnEntity(Location l, EntityType t) { return new Entity(Objects.requireNonNull(t), this, l); }
    /**
     * Ignores the plugin argument.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    public <T extends Event> T callEvent(T event) {
        for (Listener l : listeners)
            for (var m : l.getClass().getMethods())
                if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
                    try { m.invoke(l, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
        return event;
    }
    public Event throwAt(Entity target) {
        Event hit = callEvent(new EntityDamageByEntityEvent(player.launchProjectile(Snowball.class), target));
        land();
        return hit;
    }
    public PlayerInteractEvent rightClick() { return callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR)); }
    public void land() {
        for (Entity e : new ArrayList<>(entities))
            if (e instanceof Projectile p) { callEvent(new ProjectileHitEvent(p)); e.remove(); }
    }

    public static void main(String[] args) throws Exception {
        System.out.println(new Server().listeners);
    }
}
