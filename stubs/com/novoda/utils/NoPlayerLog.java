/*
 * Stand-in for NoPlayer's NoPlayerLog (com.novoda:no-player, which no registry here serves). The
 * stand-in player writes no log, so the switch has nothing to turn off.
 */
package com.novoda.utils;

public class NoPlayerLog {

    public static void setLoggingEnabled(boolean enabled) {
    }
}
