/*
 * Stand-in for NoPlayer's ContentType (com.novoda:no-player, which no registry here serves).
 */
package com.novoda.noplayer;

public enum ContentType {
    HLS
}
