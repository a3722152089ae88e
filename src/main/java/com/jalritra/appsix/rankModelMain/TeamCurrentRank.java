package com.jalritra.appsix.rankModelMain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one team's rank in one format. The id also names the team's flag image.
 */
public class TeamCurrentRank {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("currentRank")
    @Expose
    private Integer currentRank;
    @SerializedName("currentRating")
    @Expose
    private Integer currentRating;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getCurrentRank() {
        return currentRank;
    }

    public Integer getCurrentRating() {
        return currentRating;
    }
}
