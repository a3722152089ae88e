package com.jalritra.appsix.NewsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a story's thumbnail: ipath is its URL.
 */
public class Ximg {

    @SerializedName("ipath")
    @Expose
    private String ipath;

    public String getIpath() {
        return ipath;
    }
}
