/*
 * Stand-in for Audience Network's AdError (an ad service, not rebuilt here): the stand-in's only
 * answer, no fill.
 */
package com.facebook.ads;

public class AdError {
}
