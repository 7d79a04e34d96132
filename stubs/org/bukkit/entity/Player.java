// Bukkit stand-in
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.inventory.*;

public class Player extends Entity {
    final PlayerInventory inventory = new PlayerInventory();
    public final List<String> messages = new ArrayList<>();
    public Player(Server world, Location location) { super(null, world, location); }
    public PlayerInventory getInventory() { return inventory; }
    public ItemStack getItemInHand() { return inventory.getItem(0); }
    public void sendMessage(String message) { messages.add(message); }
    /**
     * Ignores the class argument and gives the snowball no motion.
     */
    public Snowball launchProjectile(Class<Snowball> type) { return new Snowball(this); }
}
