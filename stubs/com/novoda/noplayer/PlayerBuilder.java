/*
 * Stand-in for NoPlayer's PlayerBuilder (com.novoda:no-player, which no registry here serves).
 */
package com.novoda.noplayer;

import android.content.Context;

import com.novoda.noplayer.drm.StreamingModularDrm;

public class PlayerBuilder {
    private StreamingModularDrm drm;

    /**
     * The player type is ignored in this stub, unlike NoPlayer, which uses it to choose a player.
     */
    public PlayerBuilder withPriority(PlayerType playerType) {
        return this;
    }

    public PlayerBuilder withWidevineModularStreamingDrm(StreamingModularDrm drm) {
        this.drm = drm;
        return this;
    }

    public NoPlayer build(Context context) {
        return new NoPlayer(drm);
    }
}
