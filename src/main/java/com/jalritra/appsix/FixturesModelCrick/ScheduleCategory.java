package com.jalritra.appsix.FixturesModelCrick;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one schedule category in the fixtures feed.
 */
public class ScheduleCategory {

    @SerializedName("title")
    @Expose
    private String title;

    public String getTitle() {
        return title;
    }
}
