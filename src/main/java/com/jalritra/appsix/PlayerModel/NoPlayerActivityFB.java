/*
 * Plays a Widevine-protected HLS stream full screen like NoPlayerActivity, but here a Facebook
 * Audience Network interstitial only matters when leaving. onCreate reads the extras, builds the
 * player with the stream url as licence address, and starts loading the ad, whose callbacks all do
 * nothing. Each onStart runs a Background task that attaches listeners and loads the stream, so
 * coming back after onStop loads it again in the same player. Pressing back finishes the activity
 * and shows the interstitial if it has loaded.
 */
package com.jalritra.appsix.PlayerModel;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jalritra.appsix.R;
import com.jalritra.appsix.Util.SharedPref;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.novoda.noplayer.ContentType;
import com.novoda.noplayer.NoPlayer;
import com.novoda.noplayer.PlayerBuilder;
import com.novoda.noplayer.PlayerState;
import com.novoda.noplayer.PlayerType;
import com.novoda.noplayer.PlayerView;

public class NoPlayerActivityFB extends AppCompatActivity
{
    private NoPlayer player;
    /**
     * Static and shared by every instance of this class, so Background parses whichever url was
     * stored last.
     */
    private static String url,ids;
    private String time;
    InterstitialAd interstitialAd;
    private SharedPref sharedPref;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPref = new SharedPref(this);
        // Requested before setContentView, which the framework requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.noactivityplayerwithfb);

        // With no extras at all, getExtras returns null and onCreate fails here.
        url = getIntent().getExtras().getString("url");
        time = getIntent().getExtras().getString("id");
        PlayerView playerView = findViewById(R.id.player_view);

        // Key requests go to the stream address itself.
        DataPostingModularDrm dataPostingDrm = new DataPostingModularDrm(url);

        player = new PlayerBuilder()
                .withPriority(PlayerType.EXO_PLAYER)
                .withWidevineModularStreamingDrm(dataPostingDrm)
                .build(NoPlayerActivityFB.this);

        // A playback error ends the activity after a toast, so onStop and onDestroy run next.
        player.getListeners().addErrorListener(new NoPlayer.ErrorListener() {
            @Override
            public void onError(NoPlayer.PlayerError playerError) {
                Toast.makeText(NoPlayerActivityFB.this, "Can Not Play Video", Toast.LENGTH_SHORT).show();
                finish();
            }
        });

        player.attach(playerView);
        // The ad unit id comes from stored settings. Loading starts at once, and the listener is
        // attached afterwards.
        interstitialAd = new InterstitialAd(this,sharedPref.getInfoData().getFbintersId());
        interstitialAd.loadAd();
        // Every callback is empty, so the ad's outcome never affects playback; only onBackPressed
        // checks whether it loaded.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so each return from the background starts
        // another load and adds another set of listeners.
        new NoPlayerActivityFB.Background().execute(new String[]{url});
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping without releasing lets the next onStart load the stream into the same player.
        player.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }

    /**
     * Parses the stream address off the main thread, then attaches listeners on the UI thread that
     * start playback and manage the loading dialog, and loads the stream there.
     */
    public class Background extends AsyncTask
    {
        ProgressDialog loadingDialog,bufferingDialog;
        Integer counter = 0;

        @Override
        protected Object doInBackground(Object[] params) {
            // The cast holds because execute was given the String[] itself as its varargs array.
            return loadVideo((String[]) params);
        }

        @Override
        protected void onProgressUpdate(Object[] values) {
            // The Uri[] passed to publishProgress arrives here as the same array, on the UI
            // thread.
            attachListeners((Uri[])values);
        }

        @Override
        protected void onPreExecute() {
            // Shown before doInBackground starts, and only the prepared and buffer listeners
            // dismiss it.
            loadingDialog = new ProgressDialog(NoPlayerActivityFB.this);
            loadingDialog.setMessage("Data Loading ... ");
            loadingDialog.setCancelable(true);
            loadingDialog.show();

            bufferingDialog = new ProgressDialog(NoPlayerActivityFB.this);
            bufferingDialog.setMessage("Net Connection Is too Poor, Buffering  ... ");
            bufferingDialog.setCancelable(true);
        }


        protected void attachListeners(Uri... uris)
        {
            try
            {
                // Playback begins only after the player reports it is prepared, and the loading
                // dialog closes at the same time.
                player.getListeners().addPreparedListener(new NoPlayer.PreparedListener() {
                    @Override
                    public void onPrepared(PlayerState playerState) {
                        player.play();
                        loadingDialog.dismiss();
                    }
                });

                player.getListeners().addBufferStateListener(new NoPlayer.BufferStateListener() {
                    // Buffering brings back the same loading dialog until buffering completes.
                    @Override
                    public void onBufferStarted() {
                        loadingDialog.show();
                    }

                    @Override
                    public void onBufferCompleted() {
                        loadingDialog.dismiss();

                    }
                });

                // Loaded once the listeners are in place, on the thread the player was built on.
                player.loadVideo(uris[0], ContentType.HLS);
            }
            catch (IllegalArgumentException iae)
            {
                iae.printStackTrace();
            }
            catch (IllegalStateException ise)
            {
                ise.printStackTrace();
            }
            catch (SecurityException se)
            {
                se.printStackTrace();
            }
        }

        protected Void loadVideo(String... videoUrls)
        {
            try {
                // Parses the static url field. A null url makes parse throw, and the catch only
                // logs it, so no listeners are attached and the dialog stays up.
                Uri uri = Uri.parse(url);
                publishProgress(new Uri[]{uri});
            }
            catch (Exception e){
                e.printStackTrace();
            }
            // The null result goes nowhere, because onPostExecute is not overridden.
            return null;
        }

    }
    @Override
    public void onBackPressed() {
        // finish is called before show, so the activity is already closing when the ad appears.
        // With no ad loaded, the activity just finishes.
        if(interstitialAd.isAdLoaded()) {
            finish();
            interstitialAd.show();
        } else {
            finish();
        }
    }
}
