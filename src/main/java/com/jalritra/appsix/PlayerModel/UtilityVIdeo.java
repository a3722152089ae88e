/*
 * Chooses and starts the screen for a list entry from its url type and from a code passed as
 * timer. For type "server", the code picks a player activity, a web view, a store page or an error
 * dialog. Each started activity gets the address as "url" and the code as "id", so it can choose
 * its own ads. For type "youtube", the YouTube player gets the entry id. Any other url type starts
 * nothing, and title, categoryId and videoId are never read.
 */
package com.jalritra.appsix.PlayerModel;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jalritra.appsix.PlayerModel.playermodel.NoPlayerActivityNoAdsSequre;
import com.jalritra.appsix.PlayerModel.playermodel.NoPlayerActivitySecure;
import com.jalritra.appsix.PlayerModel.web.WebviewActivity;
import com.jalritra.appsix.PlayerModel.yt.YoutubePlay;
import com.github.javiersantos.bottomdialogs.BottomDialog;

public class UtilityVIdeo {

    public static void intentionLoader(Context context, String title, String url_type, String url, String id, String timer, String categoryId, String videoId) {
        // Matching is exact and case-sensitive, as for any String switch.
        switch (url_type) {
            case "server":
                switch (timer) {
                    case "1.0.0":
                    case "7":
                    case "4":
                    case "ad1":
                    case "ad2":
                    case "ad3":
                        // These six codes share the ad-supported NoPlayerActivity, and "only1"
                        // below reaches the same screen.
                        Intent intent1 = new Intent(context, NoPlayerActivity.class);
                        intent1.putExtra("url", url);
                        intent1.putExtra("id", timer);
                        context.startActivity(intent1);
                        break;

                    case "6.00":
                        Intent intent3 = new Intent(context, NoPlayerActivityFB.class);
                        intent3.putExtra("url", url);
                        intent3.putExtra("id", timer);
                        context.startActivity(intent3);
                        break;
                    // Both "noads" and "only1noads" lead to NoPlayerActivityNoAds.
                    case "noads":
                        Intent intent4 = new Intent(context, NoPlayerActivityNoAds.class);
                        intent4.putExtra("url", url);
                        intent4.putExtra("id", timer);
                        context.startActivity(intent4);
                        break;
                    case "url":
                        Intent intent5 = new Intent(context, WebviewActivity.class);
                        // The web view's address goes under that activity's own URL key, not under
                        // "url".
                        intent5.putExtra(WebviewActivity.URL, url);
                        intent5.putExtra("id", timer);
                        context.startActivity(intent5);
                        break;
                    case "catch":
                        Intent intent6 = new Intent(context, NoPlayerActivitySecure.class);
                        intent6.putExtra("url", url);
                        intent6.putExtra("id", timer);
                        context.startActivity(intent6);
                        break;
                    // Here url holds a package name. The Play Store app is tried through a market
                    // URI, and if no activity handles it, the web store page opens instead.
                    case "rate":
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + url)));
                        } catch (ActivityNotFoundException anfe) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + url)));
                        }
                        break;
                    case "block":
                        // No screen opens for "block"; a cancelable bottom dialog says the link
                        // won't work for now.
                        new BottomDialog.Builder(context)
                                .setTitle("Link Error")
                                .setContent("This link you are trying to play will not work at this moment. we will fix it very soon")
                                .setCancelable(true)

                                .show();
                        break;
                    case "notice":
                        Intent intent7 = new Intent(context, NoPlayerActivityNoAdsSequre.class);
                        intent7.putExtra("url", url);
                        intent7.putExtra("id", timer);
                        context.startActivity(intent7);
                        break;
                    case "only1":
                        Intent intent8 = new Intent(context, NoPlayerActivity.class);
                        intent8.putExtra("url", url);
                        intent8.putExtra("id", timer);
                        context.startActivity(intent8);
                        break;
                    // Both "only3" and "only3both" go to Playerthree with the code as "id", and
                    // only "only3both" makes it show a banner.
                    case "only3":
                        Intent intent9 = new Intent(context, Playerthree.class);
                        intent9.putExtra("url", url);
                        intent9.putExtra("id", timer);

                        context.startActivity(intent9);
                        break;
                    case "only3both":
                        Intent intent10 = new Intent(context, Playerthree.class);
                        intent10.putExtra("url", url);
                        intent10.putExtra("id", timer);

                        context.startActivity(intent10);
                        break;
                    case "only1noads":
                        Intent intentonly1noads = new Intent(context, NoPlayerActivityNoAds.class);
                        intentonly1noads.putExtra("url", url);
                        intentonly1noads.putExtra("id", timer);
                        context.startActivity(intentonly1noads);
                        break;
                    case "only1fb":
                        Intent intentonly1fb = new Intent(context, NoPlayerActivityFB.class);
                        intentonly1fb.putExtra("url", url);
                        intentonly1fb.putExtra("id", timer);
                        context.startActivity(intentonly1fb);
                        break;
                    // All four YouTube codes pass url as both "url" and "id", with the code under
                    // "time".
                    case "tube":
                    case "tubeadmob":
                    case "tubestart":
                    case "tubefb":

                        Intent intent11 = new Intent(context, YoutubePlay.class);
                        intent11.putExtra("url", url);
                        intent11.putExtra("id", url);
                        intent11.putExtra("time", timer);
                        context.startActivity(intent11);
                        break;

                    // Unknown codes fall back to Playerthree, which shows no banner for them but
                    // still loads its interstitial.
                    default:
                        Intent intent2 = new Intent(context, Playerthree.class);
                        intent2.putExtra("url", url);
                        intent2.putExtra("id", timer);
                        context.startActivity(intent2);
                        break;
                }

                break;

            case "youtube":
                // Here the entry id, not url, is passed as both "url" and "id".
                Intent intent12 = new Intent(context, YoutubePlay.class);
                intent12.putExtra("url", id);
                intent12.putExtra("id", id);
                intent12.putExtra("time", timer);
                context.startActivity(intent12);
                break;
        }
    }
}
