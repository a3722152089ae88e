/*
 * Stand-in for Audience Network's AdSize (an ad service, not rebuilt here): the banner's height in dp.
 */
package com.facebook.ads;

public enum AdSize {
    BANNER_320_50(50);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
