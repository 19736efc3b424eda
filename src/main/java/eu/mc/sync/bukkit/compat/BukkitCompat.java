/*
 * Turns Bukkit chat and death events into McSyncCommon model events and sends text to every online
 * player. The listener from createListener only takes effect once registered with Bukkit's plugin
 * manager.
 */
package eu.mc.sync.bukkit.compat;

import eu.mc.sync.logic.McSyncCommon;
import eu.mc.sync.logic.model.chat.ChatEvent;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public final class BukkitCompat {
    private BukkitCompat() {
    }

    public static Listener createListener(McSyncCommon common) {
        return new LegacyListener(common);
    }

    @SuppressWarnings("deprecation")
    public static void broadcast(Server server, String message) {
        // Messages go only to players online at the time of the call; anyone who joins later never
        // sees them.
        for (Player player : server.getOnlinePlayers()) {
            player.sendMessage(message);
        }
    }

    private static final class LegacyListener implements Listener {
        private final McSyncCommon common;

        private LegacyListener(final McSyncCommon common) {
            this.common = common;
        }

        @EventHandler
        public void onChat(final AsyncPlayerChatEvent event) {
            // AsyncPlayerChatEvent can fire off the main server thread, so common.onChat may run
            // asynchronously.
            this.common.onChat(new ChatEvent(event.getPlayer().getName(), event.getMessage()));
        }

        @EventHandler
        public void onDeath(final PlayerDeathEvent event) {
            String message = event.getDeathMessage();
            // The death message is null when another plugin clears it, so a player named Bob
            // yields "Bob died".
            if (message == null) {
                message = event.getEntity().getName() + " died";
            }
            // Fully qualified because the imported Bukkit PlayerDeathEvent has the same simple
            // name.
            this.common.onDeath(new eu.mc.sync.logic.model.player.PlayerDeathEvent(event.getEntity().getName(), message));
        }
    }
}
