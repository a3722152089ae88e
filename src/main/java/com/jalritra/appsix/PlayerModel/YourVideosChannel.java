package com.jalritra.appsix.PlayerModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one video entry. urlType ("server" or "youtube") and videoDuration (a routing
 * code such as "tube", "rate" or "noads", not a length) choose the screen in
 * UtilityVIdeo.intentionLoader.
 */
public class YourVideosChannel {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("video_title")
    @Expose
    private String videoTitle;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("video_duration")
    @Expose
    private String videoDuration;
    @SerializedName("video_url")
    @Expose
    private String videoUrl;
    @SerializedName("url_type")
    @Expose
    private String urlType;

    public String getId() {
        return id;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getUrlType() {
        return urlType;
    }
}
