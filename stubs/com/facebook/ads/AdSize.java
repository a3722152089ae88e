/*
 * Stand-in for Audience Network's AdSize (an ad service, not rebuilt here).
 */
package com.facebook.ads;

public enum AdSize {
    BANNER_320_50
}
