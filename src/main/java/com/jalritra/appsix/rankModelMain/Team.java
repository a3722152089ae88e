/*
 * Holds the parsed team ranks for each format, one field for each of the feed's three keys.
 */
package com.jalritra.appsix.rankModelMain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the team ranks, one object per format.
 */
public class Team {

    @SerializedName("TEST")
    @Expose
    private TEST_ tEST;
    /**
     * ODI_ and T20_ add nothing to TEST_, so all three formats are read the same way.
     */
    @SerializedName("ODI")
    @Expose
    private ODI_ oDI;
    @SerializedName("T20")
    @Expose
    private T20_ t20;

    public TEST_ getTEST() {
        return tEST;
    }

    public ODI_ getODI() {
        return oDI;
    }

    public T20_ getT20() {
        return t20;
    }
}
