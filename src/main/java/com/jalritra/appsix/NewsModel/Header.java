package com.jalritra.appsix.NewsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a story's header. The date is a whole number held as text.
 */
public class Header {

    @SerializedName("date")
    @Expose
    private String date;

    public String getDate() {
        return date;
    }
}
