package com.jalritra.appsix.rankModelMain;

/**
 * Gson model of the T20 team ranks, the same shape as TEST_.
 */
public class T20_ extends TEST_ {
}
