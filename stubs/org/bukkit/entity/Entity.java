// Bukkit stand-in
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.metadata.FixedMetadataValue;

public class Entity {
    final EntityType type;
    final Server world;
    final Location location;
    final Map<String, FixedMetadataValue> metadata = new HashMap<>();
    public Entity(EntityType type, Server world, Location location) { this.type = type; this.world = world; this.location = location; world.entities.add(this); }
    public EntityType getType() { return type; }
    public Server getWorld() { return world; }
    public Location getLocation() { return location; }
    public void setMetadata(String key, FixedMetadataValue value) { metadata.put(key, value); }
    public boolean hasMetadata(String key) { return metadata.containsKey(key); }
    /**
     * A missing key throws NullPointerException here, where Bukkit gives an empty list.
     */
    public List<FixedMetadataValue> getMetadata(String key) { return List.of(metadata.get(key)); }
    public void remove() { world.entities.remove(this); }
}
