/*
 * Plays the intent's "url" with EasyVideoPlayer behind an AdMob interstitial, and adds a Facebook
 * banner when the code is "only3both". onCreate does not set the source. The interstitial listener
 * sets it, either when the ad fails to load or when a shown ad is closed, so playback waits for
 * the ad. Two load requests are sent, and adAnswered lets only the first load or failure act. The
 * activity is also the player's callback, which it uses mostly to show toasts for buffering,
 * errors, retry and submit.
 */
package com.jalritra.appsix.PlayerModel;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.easyvideoplayer.EasyVideoCallback;
import com.afollestad.easyvideoplayer.EasyVideoPlayer;
import com.jalritra.appsix.R;
import com.jalritra.appsix.Util.NetworkCheck;
import com.jalritra.appsix.Util.SharedPref;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Playerthree extends AppCompatActivity implements EasyVideoCallback {

    private RelativeLayout relativeLayout;
    private EasyVideoPlayer player;
    private static String url;
    private static String ids;
    private AdView adView;
    private SharedPref sharedPref;
    /**
     * Set by the first answer to the two ad requests below; the second answer is left alone.
     */
    private boolean adAnswered;
    /**
     * The toast of the latest buffering update, replaced by the next one.
     */
    private Toast bufferingToast;


    InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        sharedPref = new SharedPref(this);

        setContentView(R.layout.activity_playerthree);
        NetworkCheck.isConnect(this);

        FrameLayout adContainer = findViewById(R.id.adViewContainer);


        // getExtras() must be non-null and "id" must be set, since "id" is compared below.
        // UtilityVIdeo passes its routing code there.
        url = getIntent().getExtras().getString("url");
        ids = getIntent().getExtras().getString("id");


        player = findViewById(R.id.player);
        assert player != null;
        player.setCallback(this);

        // With auto-play on, the video starts as soon as the ad listener sets the source.
        player.setAutoPlay(true);
        player.setAutoFullscreen(true);
        // Only "only3both" gets a 320x50 banner, with its placement id taken from the saved info
        // data. Any other code, such as "only3" or an unknown one, hides the container, which
        // still keeps its space.
        if (ids.equals("only3both")) {
            adView = new AdView(this, sharedPref.getInfoData().getFbbannerId(), AdSize.BANNER_320_50);
            adContainer.addView(adView);
            adView.loadAd();
        } else {
            adContainer.setVisibility(View.INVISIBLE);
        }

        interstitialAd = new InterstitialAd(this);

        // The interstitial unit id also comes from the saved info data.
        interstitialAd.setAdUnitId(sharedPref.getInfoData().getGintersId());


        interstitialAd.loadAd(new AdRequest.Builder().build());

        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // A second answer returns here, so the ad is shown at most once and a second
                // failure does not set the source again.
                if (adAnswered) {
                    return;
                }
                adAnswered = true;
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

            }

            @Override
            public void onAdFailedToLoad(int error) {
                if (adAnswered) {
                    return;
                }
                adAnswered = true;
                // When the first answer is a failure, playback starts without an ad.
                player.setSource(Uri.parse(url));
            }


            @Override
            public void onAdClosed() {
                // Closing the shown ad is the other path that sets the source and starts the
                // video.
                player.setSource(Uri.parse(url));
            }

            @Override
            public void onAdOpened() {
            }
        });
        // This sends a second load request after the one made above. Only the first answer sets
        // the source or shows the ad.
        requestNewInterstitial();
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onPause() {
        super.onPause();
        player.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only "only3both" made a banner.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onStarted(EasyVideoPlayer player) {

    }

    @Override
    public void onPaused(EasyVideoPlayer player) {

    }

    @Override
    public void onPreparing(EasyVideoPlayer player) {

    }

    @Override
    public void onPrepared(EasyVideoPlayer player) {

    }

    @Override
    public void onBuffering(int percent) {
        // A long toast appears for every buffering update, in place of the one before it.
        if (bufferingToast != null) {
            bufferingToast.cancel();
        }
        // For a percent of 40, the text reads "onBuffering(): 40%".
        bufferingToast = Toast.makeText(this, "onBuffering(): " + percent + "%", Toast.LENGTH_LONG);
        bufferingToast.show();
    }

    @Override
    public void onError(EasyVideoPlayer player, Exception e) {
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCompletion(EasyVideoPlayer player) {

    }

    @Override
    public void onRetry(EasyVideoPlayer player, Uri source) {
        Toast.makeText(Playerthree.this, "Retry", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubmit(EasyVideoPlayer player, Uri source) {
        Toast.makeText(Playerthree.this, "Submit", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Sends the second interstitial request, whose builder adds a test device id. The listener is
     * already set by the time this runs.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("005F7477F84678D087ACA92DBE468B50")
                .build();

        interstitialAd.loadAd(adRequest);
    }
}
