/*
 * Plays a Widevine-protected HLS stream full screen. onCreate builds a NoPlayer that prefers
 * ExoPlayer and has a DRM callback, and each onStart runs a task that fetches JSON from the
 * intent's url, stores its finalUrl in a static field, and loads that address on the main thread.
 * Because the lookup result lives in static fields, every instance of the class in the process
 * shares it, and it carries over into the next launch. Playback stops in onStop and the player is
 * released in onDestroy; any player error shows a toast and closes the activity.
 */
package com.jalritra.appsix.PlayerModel.playermodel;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.jalritra.appsix.PlayerModel.DataPostingModularDrm;
import com.jalritra.appsix.R;
import com.novoda.noplayer.ContentType;
import com.novoda.noplayer.NoPlayer;
import com.novoda.noplayer.PlayerBuilder;
import com.novoda.noplayer.PlayerState;
import com.novoda.noplayer.PlayerType;
import com.novoda.noplayer.PlayerView;
import com.novoda.utils.NoPlayerLog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class NoPlayerActivityNoAdsSequre extends AppCompatActivity {

    private static String ids;
    /**
     * Static, so each launch overwrites the lookup endpoint that any still-running task of an
     * older instance will read.
     */
    private static String url;
    /**
     * Written from the background thread by the lookup task and read on the main thread; it holds
     * the last finalUrl stored in this process, or null before any lookup has stored one.
     */
    private static String finalurlforvid;
    private NoPlayer player;
    private String time;


    /**
     * Stores the address and returns it; the callers here ignore the return value.
     */
    static String setFinalurlforvid(String s) {
        finalurlforvid = s;
        return finalurlforvid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NoPlayerLog.setLoggingEnabled(false);
        // requestWindowFeature has to come before setContentView or Android throws; these lines
        // hide the title and status bar and keep the screen awake during playback.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_no_player);

        // The launching intent must carry extras, since getExtras() is dereferenced directly; this
        // url is the JSON lookup endpoint, not the stream.
        url = getIntent().getExtras().getString("url");
        time = getIntent().getExtras().getString("id");
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String GMTDate = sdf.format(date);
        PlayerView playerView = findViewById(R.id.player_view);
        // The value is passed as it stands now, before this launch's lookup has run, so the DRM
        // callback gets the address from an earlier lookup in the process, or null on the first
        // one.
        DataPostingModularDrm modularDrm = new DataPostingModularDrm(finalurlforvid);
        player = new PlayerBuilder()
                .withPriority(PlayerType.EXO_PLAYER)
                .withWidevineModularStreamingDrm(modularDrm)
                .build(this);
        // Added once per player, unlike the prepared and buffer listeners that each lookup task
        // adds.
        player.getListeners()
                .addErrorListener(new NoPlayer.ErrorListener() {
                    @Override
                    public void onError(@NonNull NoPlayer.PlayerError playerError) {
                        Toast.makeText(NoPlayerActivityNoAdsSequre.this, "Can Not Play Video", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
        player.attach(playerView);

    }


    @Override
    protected void onStart() {
        // A fresh lookup runs each time the activity becomes visible, matching the stop in onStop;
        // the argument is not read by doInBackground, which uses the static url.
        new BackgroundAsyncTask().execute(finalurlforvid);
        super.onStart();

    }


    @Override
    protected void onStop() {
        super.onStop();

        // The player is stopped whenever the activity leaves the screen. Release is left to
        // onDestroy, so a later load plays in the same player.
        player.stop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        player.release();
    }

    /**
     * Fetches the stream address off the main thread, then attaches listeners and loads it on the
     * main thread.
     */
    public class BackgroundAsyncTask extends AsyncTask<String, Uri, Void> {
        /**
         * Shown before the fetch and dismissed once the player is prepared; the buffer listeners
         * show and hide this same dialog.
         */
        ProgressDialog progressDialog;
        ProgressDialog bufferDialog;
        Integer progress = 0;

        @Override
        protected void onPreExecute() {

            // onPreExecute runs on the main thread before the fetch; the dialog is cancelable, so
            // the user can close it without stopping the task.
            progressDialog = new ProgressDialog(NoPlayerActivityNoAdsSequre.this);
            progressDialog.setMessage("Data Loading ... ");
            progressDialog.setCancelable(true);
            progressDialog.show();

            bufferDialog = new ProgressDialog(NoPlayerActivityNoAdsSequre.this);
            bufferDialog.setMessage("Net Connection Is too Poor, Buffering  ... ");
            bufferDialog.setCancelable(true);
        }

        @Override
        protected Void doInBackground(String... params) {
            try {
                try {
                    // A new client is made for each task, and the request goes to the static url
                    // from the most recent onCreate, not to params.
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(url)
                            .build();

                    Response response = null;
                    try {
                        // Blocking call, allowed because doInBackground runs off the main thread;
                        // if it throws, response stays null and the next line throws, which only
                        // the outermost catch handles.
                        response = client.newCall(request).execute();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // string() reads the whole body and can throw IOException, which the middle
                    // catch logs.
                    String message = response.body().string();
                    try {
                        JSONObject jsonData = new JSONObject(message);
                        // If the body is not JSON or has no finalUrl, JSONException leaves
                        // finalurlforvid at its earlier value, and that older address is what gets
                        // loaded.
                        setFinalurlforvid(jsonData.getString("finalUrl"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // If no address was ever stored, parse gets null and throws, and the outer catch
                // ends the task with nothing published or loaded.
                Uri finalUri = Uri.parse(finalurlforvid);

                // Passes the Uri to onProgressUpdate, which loads it on the main thread.
                publishProgress(finalUri);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }


        @Override
        protected void onProgressUpdate(final Uri... values) {
            // Runs on the main thread, which is why the listeners are added and the video loaded
            // here instead of in doInBackground.
            setupListeners(values);
        }

        /**
         * Each task that reaches this adds its own prepared and buffer listeners, then loads the
         * Uri it was handed.
         */
        protected void setupListeners(final Uri... values) {
            try {
                player.getListeners()
                        .addPreparedListener(new NoPlayer.PreparedListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onPrepared(@NonNull PlayerState playerState) {
                                // Playback starts as soon as the stream is prepared, and the
                                // loading dialog closes at that point.
                                player.play();
                                progressDialog.dismiss();

                            }
                        });

                player.getListeners()
                        .addBufferStateListener(new NoPlayer.BufferStateListener() {
                            @Override
                            public void onBufferStarted() {

                                // The loading dialog doubles as the buffering indicator and closes
                                // again when buffering completes.
                                progressDialog.show();
                            }

                            @Override
                            public void onBufferCompleted() {
                                progressDialog.dismiss();
                            }

                        });

                // Loaded once the listeners are in place, on the thread the player was built on.
                player.loadVideo(values[0], ContentType.HLS);
            } catch (IllegalArgumentException e) {
                // Load failures thrown here are only logged, which leaves the loading dialog open;
                // errors the player reports later go to the error listener from onCreate.
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }

        }

    }

}
