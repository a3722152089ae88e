/*
 * Plays a DRM-protected HLS stream full screen with no ads, taking the address from the launching
 * intent's "url" extra. onCreate builds one NoPlayer that prefers ExoPlayer, uses Widevine modular
 * DRM and is attached to the view. Each onStart then runs BackgroundAsyncTask: it shows a loading
 * dialog, parses the address on a worker thread and, back on the UI thread, adds prepare and
 * buffer listeners before loading the stream. The player lives across onStop, which only stops it,
 * and onDestroy releases it, so playTheVideo must run before onStart and release comes last.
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
import com.novoda.noplayer.ContentType;
import com.novoda.noplayer.NoPlayer;
import com.novoda.noplayer.PlayerBuilder;
import com.novoda.noplayer.PlayerState;
import com.novoda.noplayer.PlayerType;
import com.novoda.noplayer.PlayerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class NoPlayerActivityNoAds extends AppCompatActivity {
    private NoPlayer player;
    private static String url;
    private String time;
    private static String ids;

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature is requested before setContentView because Android rejects window
        // features once content is set. The flags then make the window full screen and keep the
        // screen on while the video plays.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_no_player);

        // Both extras are read through getExtras(), so the launching intent must carry a bundle.
        // UtilityVIdeo puts the stream address in "url" and its routing code in "id".
        url = getIntent().getExtras().getString("url");
        time = getIntent().getExtras().getString("id");
        decidingTimeForAdShow();

        // The player is built here, not in onStart, because onStart runs after onCreate and loads
        // the stream into it.
        playTheVideo();
    }

    private void decidingTimeForAdShow() {
        Date date = new Date();

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        String gmtTime = df.format(date);



    }

    private void playTheVideo() {
        PlayerView playerView = findViewById(R.id.player_view);
        // The stream address is handed to the DRM object that the builder uses for Widevine
        // modular licensing.
        DataPostingModularDrm dataPostingWidevineModularDrm = new DataPostingModularDrm(url);
        // ExoPlayer is asked for first, and build(this) ties the player to this activity's
        // context.
        player = new PlayerBuilder()
                .withPriority(PlayerType.EXO_PLAYER)
                .withWidevineModularStreamingDrm(dataPostingWidevineModularDrm)
                .build(this);

        // Any playback error shows a short toast and closes the screen, which returns the user to
        // the previous one instead of leaving a stalled view.
        player.getListeners().addErrorListener(new NoPlayer.ErrorListener() {
            @Override
            public void onError(NoPlayer.PlayerError error) {
                Toast.makeText(NoPlayerActivityNoAds.this, "Can Not Play Video", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
        player.attach(playerView);
    }

    @Override
    protected void onStart() {
        // A new task runs on every start, including a return from the background, because an
        // AsyncTask object can execute only once.
        new BackgroundAsyncTask().execute(url);
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only stops the player. Release is left to onDestroy, so onStart can load into the same
        // player again.
        player.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released after the superclass call, and no player call may follow this.
        player.release();
    }


    /**
     * Shows a cancelable loading dialog and parses the HLS address off the UI thread. Listeners are
     * then added and the source loaded in onProgressUpdate, which runs on the UI thread.
     */
    public class BackgroundAsyncTask extends AsyncTask<String, Uri, Void> {
        /**
         * loadingDialog also serves as the buffering indicator: it is shown before loading, shown
         * again when buffering starts, and dismissed when buffering ends or the player is
         * prepared.
         */
        ProgressDialog loadingDialog, bufferingDialog;
        Integer progress = 0;

        @Override
        protected Void doInBackground(String... uris) {
            return loadVideo(uris);
        }

        @Override
        protected void onProgressUpdate(Uri... values) {
            setupListeners(values);

        }

        @Override
        protected void onPreExecute() {
            // This runs on the UI thread before doInBackground. The dialog is cancelable, so back
            // dismisses it without stopping the load.
            loadingDialog = new ProgressDialog(NoPlayerActivityNoAds.this);
            loadingDialog.setMessage("Data Loading ... ");
            loadingDialog.setCancelable(true);
            loadingDialog.show();
            bufferingDialog = new ProgressDialog(NoPlayerActivityNoAds.this);
            bufferingDialog.setMessage("Net Connection Is too Poor, Buffering  ... ");
            bufferingDialog.setCancelable(true);
        }


        /**
         * Only uris[0] is read. loadVideo's single publishProgress call fills it with the parsed
         * address.
         */
        protected void setupListeners(Uri... uris) {
            // Any IllegalArgumentException, IllegalStateException or SecurityException from adding
            // the listeners or loading is printed and swallowed. The loading dialog then stays up
            // and nothing plays.
            try {
                player.getListeners().addPreparedListener(new NoPlayer.PreparedListener() {
                    @Override
                    public void onPrepared(PlayerState state) {
                        // Playback begins only once preparation finishes, and the loading dialog
                        // closes at that point.
                        player.play();
                        loadingDialog.dismiss();
                    }
                });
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
            catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

        /**
         * Called from doInBackground on the worker thread, it only parses the address and hands it
         * off; its return value is always null.
         */
        protected Void loadVideo(String... urls) {
            try {
                Uri uri = Uri.parse(url);
                // This hands the Uri to onProgressUpdate. It is skipped when parsing throws, and
                // then no listeners are added.
                publishProgress(uri);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }


    }
}
