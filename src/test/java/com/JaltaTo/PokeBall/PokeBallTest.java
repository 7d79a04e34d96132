/*
 * Each test gets a fresh Server, which loads and enables the plug-in named in plugin.yml, plus a
 * pig five blocks from the player, then acts through that Server and checks cancellation, chat,
 * inventory slot 0 and entities.
 */
package com.JaltaTo.PokeBall;

import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.junit.Test;

public class PokeBallTest {
    Server s = new Server();
    Entity pig = s.spawnEntity(new Location(5, 64, 0), EntityType.PIG);

    public PokeBallTest() throws Exception {}

    @Test
    public void startRegistersTheListenerForMobsOnly() {
        assertTrue(s.throwAt(pig).cancelled);
        assertFalse(s.throwAt(s.player).cancelled);
    }

    @Test
    public void captureMissesOrCatches() {
        var said = s.player.messages;
        String missed = ChatColor.BLUE + "You missed!";
        while (!said.contains(missed) || s.entities.contains(pig)) s.throwAt(pig);
        said.removeIf(missed::equals);
        assertEquals(ChatColor.BLUE + "You successfully caught a Pig!", said.get(0));
    }

    @Test
    public void throwTakesTheCaughtBall() {
        while (s.player.getInventory().getItem(0) == null) s.throwAt(pig);
        assertTrue(s.rightClick().cancelled);
    }

    @Test
    public void deploySpawnsTheMobAndGivesAPlainSnowballBack() {
        while (s.player.getInventory().getItem(0) == null) s.throwAt(pig);
        s.rightClick();
        s.land();
        // Index 0 is the player, so index 1 is the spawned mob.
        assertEquals(EntityType.PIG, s.entities.get(1).getType());
        assertEquals(65.5, s.entities.get(1).getLocation().y(), 0);
        assertFalse(s.rightClick().cancelled);
    }
}
