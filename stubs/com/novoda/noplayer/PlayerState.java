/*
 * Stand-in for NoPlayer's PlayerState (com.novoda:no-player, which no registry here serves): what
 * the stand-in player is doing.
 */
package com.novoda.noplayer;

public enum PlayerState {
    PREPARED, PLAYING, STOPPED
}
