package com.jalritra.appsix.Util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the app's info settings: the feed addresses and the ad unit ids.
 */
public class InfoData {

    /**
     * Image root under which the team-rank rows find each team's flag.
     */
    @SerializedName("root_one")
    @Expose
    private String rootOne;
    /**
     * Full URL of the rankings feed.
     */
    @SerializedName("root_four")
    @Expose
    private String rootFour;
    /**
     * Base URL, ending in '/', of the Retrofit service.
     */
    @SerializedName("rrot_four")
    @Expose
    private String rrotFour;
    @SerializedName("ginters_id")
    @Expose
    private String gintersId;
    @SerializedName("fbinters_id")
    @Expose
    private String fbintersId;
    @SerializedName("fbbanner_id")
    @Expose
    private String fbbannerId;

    public String getRootOne() {
        return rootOne;
    }

    public String getRootFour() {
        return rootFour;
    }

    public String getRrotFour() {
        return rrotFour;
    }

    public String getGintersId() {
        return gintersId;
    }

    public String getFbintersId() {
        return fbintersId;
    }

    public String getFbbannerId() {
        return fbbannerId;
    }
}
