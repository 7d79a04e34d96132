/*
 * Lets players catch non-player mobs with thrown snowballs and release them later. A plain
 * snowball thrown by a player that hits a mob rolls for capture. On success the mob is removed and
 * the thrower gets a snowball whose display name is the mob type in dark red. Right-clicking with
 * such a snowball uses up one of them and launches a snowball tagged with "poke" metadata that
 * holds the name. When that ball lands, the named mob type is spawned there. The tag also stops
 * the deploying ball from starting a new capture.
 */
package com.JaltaTo.PokeBall;

import java.util.HashMap;
import java.util.Random;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.java.JavaPlugin;

public class PokeBall extends JavaPlugin implements Listener {
    HashMap<String, UUID> nameToUuid = new HashMap<String, UUID>();
    HashMap<UUID, String> uuidToName = new HashMap<UUID, String>();

    @Override
    public void onEnable() {
        // Registers this plugin as the listener for its own handlers, so none of the @EventHandler
        // methods run without this call.
        getServer().getPluginManager().registerEvents(this, this);
    }

    @EventHandler
    public void playerCaptureMob(EntityDamageByEntityEvent e) {
        Entity damager = e.getDamager();
        Entity damagee = e.getEntity();
        // Players are excluded, so only non-player entities can be captured.
        if (damager instanceof Snowball && !(damagee instanceof Player)) {
            Snowball ball = (Snowball) damager;
            // A ball launched by playerShootMob carries the "poke" tag, so its hit is left alone
            // here and handled by mobDeploy.
            if (ball.hasMetadata("poke"))
                return;
            if (ball.getShooter() instanceof Player) {
                // Cancelling the damage happens before the roll, so a player-thrown snowball never
                // damages the mob, even on a miss.
                e.setCancelled(true);
                Player player = (Player) ball.getShooter();
                String mob = damagee.getType().getName();
                Random randomGenerator = new Random();
                // nextInt(99) returns 0 to 98, so roll is 1 to 99, and the check below succeeds on
                // 51 to 99, which is 49 of the 99 values.
                int roll = randomGenerator.nextInt(99) + 1;
                if (roll > 50) {
                    player.sendMessage(ChatColor.BLUE + "You successfully caught a " + mob + "!");
                    ItemStack ballMob = new ItemStack(Material.SNOW_BALL);
                    ItemMeta im = ballMob.getItemMeta();
                    // The dark red prefix is what playerShootMob checks for, and the uncoloured
                    // remainder is later passed to EntityType.fromName.
                    im.setDisplayName(ChatColor.DARK_RED + mob);
                    ballMob.setItemMeta(im);
                    player.getInventory().addItem(ballMob);
                    damagee.remove();
                } else {
                    player.sendMessage(ChatColor.BLUE + "You missed!");
                }

            }
        }
    }

    @EventHandler
    public void playerShootMob(PlayerInteractEvent e)
    {
        if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
            if (e.getPlayer().getItemInHand().getType() == Material.SNOW_BALL) {
                Player p = e.getPlayer();
                // The held stack is copied so its display name is still available after the
                // inventory stack is shrunk or cleared below.
                ItemStack heldItem = p.getItemInHand().clone();
                ItemStack singleItem = heldItem.clone();
                singleItem.setAmount(1);
                if (heldItem.getItemMeta() != null)
                    if (heldItem.getItemMeta().hasDisplayName()) {
                        // Only dark red named snowballs are deployed, and any other snowball
                        // throws normally.
                        if (heldItem.getItemMeta().getDisplayName().startsWith(ChatColor.DARK_RED.toString())) {
                            // Denying both the block use and the item use stops the vanilla throw,
                            // so only the projectile launched below flies.
                            e.setCancelled(true);
                            e.setUseInteractedBlock(Event.Result.DENY);
                            e.setUseItemInHand(Event.Result.DENY);

                            // Checks slots 0 to 35 in order and takes one item from the first
                            // stack whose display name matches, which need not be the held slot. A
                            // stack of 3 becomes 2, a stack of 1 clears the slot, and the break
                            // makes sure only one item is used.
                            for (int c = 0; c < 36; c++) {
                                ItemStack item = p.getInventory().getItem(c);
                                if (item != null) {
                                    if (singleItem != null)
                                        if (singleItem.getItemMeta() != null)
                                            if (singleItem.getItemMeta().hasDisplayName())
                                                if (item.getItemMeta() != null)
                                                    if (item.getItemMeta().hasDisplayName())
                                                        if (item.getItemMeta().getDisplayName().equals(singleItem.getItemMeta().getDisplayName())) {
                                                            if (item.getAmount() > 1) {
                                                                item.setAmount(item.getAmount() - 1);
                                                                p.getInventory().setItem(c, item);
                                                            } else {
                                                                p.getInventory().clear(c);
                                                            }
                                                            break;
                                                        }
                                }
                            }
                            Snowball ball = p.launchProjectile(Snowball.class);
                            // The stored value is the full display name, including its colour
                            // prefix.
                            ball.setMetadata("poke", new FixedMetadataValue(this, heldItem.getItemMeta().getDisplayName()));
                        }
                    }
            }
        }
    }

    @EventHandler
    public void mobDeploy(ProjectileHitEvent e){
        Projectile entity = e.getEntity();
        if(entity instanceof Snowball){
            Snowball ball =(Snowball)entity;
            if(ball.getShooter() instanceof Player){
                Player shooter = (Player)ball.getShooter();
                // Only tagged balls deploy a mob, and plain snowballs are ignored.
                if(ball.hasMetadata("poke")){
                    try
                    {
                        String mob = (String)ball.getMetadata("poke").get(0).value();
                        // the stored display name carries a color prefix
                        EntityType t = EntityType.fromName(ChatColor.stripColor(mob));
                        // The mob spawns 1.5 blocks above the impact point.
                        ball.getWorld().spawnEntity(ball.getLocation().add(0,1.5,0), t);
                        // The shooter gets back an unnamed snowball, which can be used to capture
                        // again.
                        shooter.getInventory().addItem(new ItemStack(Material.SNOW_BALL, 1));
                    }
                    catch (Exception ex)
                    {
                        // If anything in the try block throws, the shooter gets back a snowball
                        // with the stored name, so the caught mob is not lost.
                        ItemStack ballMob = new ItemStack(Material.SNOW_BALL);
                        ItemMeta im = ballMob.getItemMeta();
                        im.setDisplayName((String)ball.getMetadata("poke").get(0).value());
                        ballMob.setItemMeta(im);
                        shooter.getInventory().addItem(ballMob);
                    }
                }
            }
        }
    }

 }
