// Bukkit stand-in
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    final Material type;
    int amount;
    String name;
    public ItemStack(Material type) { this(type, 1); }
    public ItemStack(Material type, int amount) { this.type = type; this.amount = amount; }
    public Material getType() { return type; }
    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
    public ItemMeta getItemMeta() { ItemMeta m = new ItemMeta(); m.setDisplayName(name); return m; }
    /**
     * Keeps only the display name, dropping all other meta.
     */
    public void setItemMeta(ItemMeta m) { name = m.getDisplayName(); }
    public ItemStack clone() { ItemStack c = new ItemStack(type, amount); c.name = name; return c; }
}
