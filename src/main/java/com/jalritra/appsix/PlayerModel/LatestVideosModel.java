/*
 * Wraps the list that Gson reads from the YourVideosChannel key of a JSON response. With no
 * no-argument constructor, Gson builds the object without running a constructor, and the list
 * stays null when the key is absent.
 */
package com.jalritra.appsix.PlayerModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LatestVideosModel {

    @SerializedName("YourVideosChannel")
    @Expose
    private List<YourVideosChannel> yourVideosChannel = null;

    public LatestVideosModel(List<YourVideosChannel> yourVideosChannel) {
        this.yourVideosChannel = yourVideosChannel;
    }

    public List<YourVideosChannel> getYourVideosChannel() {
        return yourVideosChannel;
    }

    public void setYourVideosChannel(List<YourVideosChannel> yourVideosChannel) {
        this.yourVideosChannel = yourVideosChannel;
    }

}
