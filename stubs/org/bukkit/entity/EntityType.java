// Bukkit stand-in
package org.bukkit.entity;

public enum EntityType {
    /**
     * Only PIG exists here, unlike Bukkit's many types.
     */
    PIG;
    public String getName() { return name().charAt(0) + name().substring(1).toLowerCase(); }
    public static EntityType fromName(String name) {
        for (EntityType t : values())
            if (t.getName().equals(name)) return t;
        return null;
    }
}
