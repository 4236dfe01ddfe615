/*
 * Holds the PlayerImpl and nothing else.
 */
package app.audio;

import app.dispatch2.PlayerImpl;

public final class PlayerListener {
    public final PlayerImpl player;

    public PlayerListener(PlayerImpl player) {
        this.player = player;
    }
}
