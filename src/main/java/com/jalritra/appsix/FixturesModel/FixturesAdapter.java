/*
 * Declares an empty public class that holds no state and no behavior.
 */
package com.jalritra.appsix.FixturesModel;

public class FixturesAdapter {
}
