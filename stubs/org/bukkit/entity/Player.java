// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.List;

/**
 * A record here, whereas Bukkit's Player is an interface.
 */
public record Player(String getName, List<String> messages) {
    /**
     * This stub only appends the text to the messages list, whereas Bukkit sends it to the
     * player's client.
     */
    public void sendMessage(String message) {
        this.messages.add(message);
    }
}
