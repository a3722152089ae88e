package com.jalritra.appsix.rankModelMain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one format's team ranks. Gson fills the list as an ArrayList.
 */
public class TEST_ {

    @SerializedName("teamCurrentRanks")
    @Expose
    private List<TeamCurrentRank> teamCurrentRanks = null;

    public List<TeamCurrentRank> getTeamCurrentRanks() {
        return teamCurrentRanks;
    }
}
