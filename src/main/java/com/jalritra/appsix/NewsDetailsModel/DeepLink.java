package com.jalritra.appsix.NewsDetailsModel;

/**
 * Gson model of a news detail's deep link. No member of it is read yet.
 */
public class DeepLink {
}
