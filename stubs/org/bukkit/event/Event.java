// Bukkit stand-in
package org.bukkit.event;

public class Event {
    public enum Result { DENY }
    /**
     * Every event can be cancelled here; in Bukkit only events implementing Cancellable can.
     */
    public boolean cancelled;
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
