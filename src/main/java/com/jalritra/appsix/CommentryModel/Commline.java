package com.jalritra.appsix.CommentryModel;

/**
 * Gson model of one commentary line. No member of it is read yet.
 */
public class Commline {
}
