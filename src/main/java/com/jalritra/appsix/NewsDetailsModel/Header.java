package com.jalritra.appsix.NewsDetailsModel;

/**
 * Gson model of a news detail's header. No member of it is read yet.
 */
public class Header {
}
