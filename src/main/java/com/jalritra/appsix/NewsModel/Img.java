package com.jalritra.appsix.NewsModel;

/**
 * Gson model of a story's large image. No member of it is read yet.
 */
public class Img {
}
