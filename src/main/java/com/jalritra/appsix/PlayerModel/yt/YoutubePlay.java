package com.jalritra.appsix.PlayerModel.yt;

import com.jalritra.appsix.PlayerModel.web.WebviewActivity;

/**
 * Plays the YouTube video whose id comes in the "id" extra, on YouTube's embed page.
 */
public class YoutubePlay extends WebviewActivity {

    @Override
    protected String pageUrl() {
        return "https://www.youtube.com/embed/" + getIntent().getStringExtra("id");
    }
}
