/*
 * Stand-in for NoPlayer's PlayerType (com.novoda:no-player, which no registry here serves).
 */
package com.novoda.noplayer;

public enum PlayerType {
    EXO_PLAYER
}
