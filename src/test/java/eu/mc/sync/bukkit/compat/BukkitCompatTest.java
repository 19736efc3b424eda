/*
 * Wires McSyncCommon into a Bukkit listener whose sink broadcasts to two stub players. The test
 * then fires one chat event and two death events through that listener by reflection. It checks
 * that both players received the same three lines, in firing order. The assert statement only
 * checks when Java assertions are enabled.
 */
package eu.mc.sync.bukkit.compat;

import java.util.ArrayList;
import java.util.List;

import eu.mc.sync.logic.McSyncCommon;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class BukkitCompatTest {
    public void testJobs() throws Exception {
        Player alex = new Player("Alex", new ArrayList<>());
        Player sam = new Player("Sam", new ArrayList<>());
        // The supplier gives the recipients at each broadcast, so both Alex and Sam get every
        // line.
        Listener listener = BukkitCompat.createListener(new McSyncCommon(message -> BukkitCompat.broadcast(() -> List.of(alex, sam), message)));
        fire(listener, "onChat", new AsyncPlayerChatEvent(alex, "hi"));
        fire(listener, "onDeath", new PlayerDeathEvent(sam, "Sam fell"));
        // A null death message is expected to show as "Sam died", the third entry below.
        fire(listener, "onDeath", new PlayerDeathEvent(sam, null));
        List<String> shown = List.of("<Alex> hi", "Sam fell", "Sam died");
        assert alex.messages().equals(shown) && sam.messages().equals(shown);
    }

    private static void fire(Listener listener, String handler, Object event) throws Exception {
        // getMethod matches only a public handler whose parameter type equals the event's exact
        // runtime class.
        listener.getClass().getMethod(handler, event.getClass()).invoke(listener, event);
    }
}
