package com.jalritra.appsix.rankModelMain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Root Gson model of the rankings feed. Only its "Team" part is read here; the "Player" part is
 * parsed by PlayerRankFrament.
 */
public class MainRankModel {

    @SerializedName("Team")
    @Expose
    private Team team;

    public Team getTeam() {
        return team;
    }
}
