package com.jalritra.appsix.rankModelMain;

/**
 * Gson model of the ODI team ranks, the same shape as TEST_.
 */
public class ODI_ extends TEST_ {
}
