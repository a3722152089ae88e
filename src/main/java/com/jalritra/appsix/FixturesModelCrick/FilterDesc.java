package com.jalritra.appsix.FixturesModelCrick;

/**
 * Gson model of one entry of the fixtures feed's "filter_desc" list. No member of it is read yet.
 */
public class FilterDesc {
}
