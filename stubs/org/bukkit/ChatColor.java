// Bukkit stand-in
package org.bukkit;

public enum ChatColor {
    BLUE, DARK_RED;
    public String toString() { return "\u00a7" + "94".charAt(ordinal()); }
    /**
     * Bukkit returns null for null input, while this stub throws.
     */
    public static String stripColor(String s) { return s.replaceAll("\u00a7.", ""); }
}
