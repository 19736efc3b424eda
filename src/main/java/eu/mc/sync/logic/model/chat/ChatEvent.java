/*
 * An immutable pair of a speaker name and chat text, read by McSyncCommon.onChat.
 */
package eu.mc.sync.logic.model.chat;

public record ChatEvent(String playerName, String message) {
}
