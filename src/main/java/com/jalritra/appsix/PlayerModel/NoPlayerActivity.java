/*
 * Plays a Widevine-protected HLS stream full screen, showing an AdMob interstitial first when one
 * is ready. onCreate reads the url extra, builds an ExoPlayer-first NoPlayer that uses the same
 * url as its licence address, and starts two interstitial loads. The first ad answer either shows
 * the ad or starts BackgroundAsyncTask, and closing the ad starts one too. That task shows a
 * loading dialog and parses the url, then on the UI thread registers listeners and loads the
 * stream, and the prepared listener starts playback. Any player error shows a toast and closes the
 * activity.
 */
package com.jalritra.appsix.PlayerModel;

import android.annotation.SuppressLint;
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.novoda.noplayer.ContentType;
import com.novoda.noplayer.NoPlayer;
import com.novoda.noplayer.PlayerBuilder;
import com.novoda.noplayer.PlayerState;
import com.novoda.noplayer.PlayerType;
import com.novoda.noplayer.PlayerView;

public class NoPlayerActivity extends AppCompatActivity
{
    private NoPlayer player;
    /**
     * Static, so the last url stored by any instance is the one every later BackgroundAsyncTask
     * parses.
     */
    private static String url,ids;
    private String time;
    /**
     * Set by the first answer to the two ad requests below; the second answer is left alone.
     */
    private boolean adAnswered;
    InterstitialAd interstitialAd;
    SharedPref sharedPref;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        sharedPref = new SharedPref(NoPlayerActivity.this);
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so the no-title and fullscreen
        // setup comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_no_player);

        // getExtras returns null when the starting intent carries no extras, so onCreate fails
        // here unless url and id are supplied.
        url = getIntent().getExtras().getString("url");
        time = getIntent().getExtras().getString("id");

        PlayerView playerView = findViewById(R.id.player_view);

        // The stream address doubles as the Widevine licence address, and each key request is
        // posted to it.
        DataPostingModularDrm dataPostingDrm = new DataPostingModularDrm(url);

        // ExoPlayer is tried first, and the DRM object is used whenever the stream needs keys.
        player = new PlayerBuilder()
                .withPriority(PlayerType.EXO_PLAYER)
                .withWidevineModularStreamingDrm(dataPostingDrm)
                .build(NoPlayerActivity.this);

        player.getListeners().addErrorListener(new NoPlayer.ErrorListener() {
            @Override
            public void onError(NoPlayer.PlayerError playerError) {
                Toast.makeText(NoPlayerActivity.this, "Can Not Play Video", Toast.LENGTH_SHORT).show();
                finish();
            }
        });

        player.attach(playerView);

        interstitialAd = new InterstitialAd(NoPlayerActivity.this);
        interstitialAd.setAdUnitId(sharedPref.getInfoData().getGintersId());
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener(){
            @SuppressLint("NewApi")
            @Override
            public void onAdLoaded() {
                // Every branch here and in the failure and close callbacks starts a new
                // BackgroundAsyncTask, which loads the stream and then plays it, but only for the
                // first answer.
                if (adAnswered) {
                    return;
                }
                adAnswered = true;
                // Showing the ad defers playback until onAdClosed. If the ad is not ready after
                // all, the stream loads at once.
                if(interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    new BackgroundAsyncTask().execute(new String[]{url});
                }
            }
            @SuppressLint("NewApi")
            @Override
            public void onAdFailedToLoad(int i) {
                if (adAnswered) {
                    return;
                }
                adAnswered = true;
                new BackgroundAsyncTask().execute(new String[]{url});
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
                // Not guarded by adAnswered, so each closed ad starts another load and adds
                // another set of listeners to the same player.
                new BackgroundAsyncTask().execute(new String[]{url});
            }
        });
        requestNewInterstitial();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only stops the player. Release is left to onDestroy, so the load that follows a closed
        // interstitial plays in the same player.
        player.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }

    /**
     * Builds a request that also names one test device, then loads the same InterstitialAd again.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("005F7477F84678D087ACA92DBE468B50")
                .build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Raw AsyncTask, so params and progress values are Object arrays. The casts below work only
     * because execute and publishProgress are handed a String[] and a Uri[] as the array itself.
     */
    @SuppressLint("NewApi")
    public  class BackgroundAsyncTask extends AsyncTask
    {
        ProgressDialog loadingDialog,bufferingDialog;
        Integer counter = 0;

        @Override
        @SuppressLint("NewApi")
        protected Object doInBackground(Object[] params) {
            // The cast succeeds because execute received new String[]{url} as its whole varargs
            // array.
            return loadVideo((String[]) params);
        }

        @Override
        protected void onProgressUpdate(Object[] values) {
            // onProgressUpdate runs on the UI thread, so dialogs, player listeners and the player
            // itself can be touched here.
            attachListeners((Uri[])values);
        }

        @Override
        protected void onPreExecute() {
            // Cancelable, so the user can dismiss it with back. The prepared and buffer listeners
            // later dismiss it or show it again.
            loadingDialog = new ProgressDialog(NoPlayerActivity.this);
            loadingDialog.setMessage("Data Loading ... ");
            loadingDialog.setCancelable(true);
            loadingDialog.show();

            bufferingDialog = new ProgressDialog(NoPlayerActivity.this);
            bufferingDialog.setMessage("Net Connection Is too Poor, Buffering  ... ");
            bufferingDialog.setCancelable(true);
        }


        protected void attachListeners(Uri... uris)
        {
            try
            {
                // Playback starts only once the player reports it is prepared. Listeners added by
                // earlier task runs stay registered alongside this one.
                player.getListeners().addPreparedListener(new NoPlayer.PreparedListener() {
                    @Override
                    public void onPrepared(PlayerState playerState) {
                        player.play();
                        loadingDialog.dismiss();
                    }
                });

                // Buffering reuses the loading dialog, which reappears when buffering starts and
                // goes away when it completes.
                player.getListeners().addBufferStateListener(new NoPlayer.BufferStateListener() {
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

        @SuppressLint("NewApi")
        protected Void loadVideo(String... videoUrls)
        {
            try {
                Uri uri = Uri.parse(url);
                // The UI thread attaches the listeners and loads the stream. On an exception, no
                // listeners are attached and the loading dialog stays up.
                publishProgress(new Uri[]{uri});
            }
            catch (Exception e){
                e.printStackTrace();
            }
            // The null result goes nowhere, because onPostExecute is not overridden.
            return null;
        }
    }
}
