/*
 * Turns chat and death events into single text lines and hands each line to the consumer given at
 * construction, which is the only state kept.
 */
package eu.mc.sync.logic;

import java.util.function.Consumer;

import eu.mc.sync.logic.model.chat.ChatEvent;
import eu.mc.sync.logic.model.player.PlayerDeathEvent;

public final class McSyncCommon {
    private final Consumer<String> sink;

    public McSyncCommon(Consumer<String> sink) {
        this.sink = sink;
    }

    public void onChat(ChatEvent event) {
        // For example, player Alex saying hi gives "<Alex> hi".
        this.sink.accept("<" + event.playerName() + "> " + event.message());
    }

    public void onDeath(PlayerDeathEvent event) {
        // The death message is passed on as it stands, with no name prefix.
        this.sink.accept(event.deathMessage());
    }
}
