// Bukkit stand-in
package org.bukkit.inventory;

import java.util.Objects;

public class PlayerInventory {
    final ItemStack[] slots = new ItemStack[36];
    public ItemStack getItem(int slot) { return slots[slot]; }
    public void setItem(int slot, ItemStack item) { slots[slot] = item; }
    public void clear(int slot) { slots[slot] = null; }
    /**
     * Stacks without a size cap and silently drops items when full.
     */
    public void addItem(ItemStack item) {
        for (ItemStack s : slots)
            if (s != null && s.type == item.type && Objects.equals(s.name, item.name)) { s.amount += item.amount; return; }
        for (int c = 0; c < 36; c++)
            if (slots[c] == null) { slots[c] = item.clone(); return; }
    }
}
