/*
 * An immutable pair of a player name and death text, of which McSyncCommon.onDeath forwards only
 * the text.
 */
package eu.mc.sync.logic.model.player;

public record PlayerDeathEvent(String playerName, String deathMessage) {
}
