/*
 * Checks the player rankings screen. Each test opens a new app, clicks the players button and
 * reads the rankings recycler view. Data tests serve either the sample folder or an edited copy of
 * rankings.json from a temporary folder, on the shipped port; tests that start no server rely on
 * the load failing to connect. Every test that starts a server stops it in finally, and tearDown
 * leaves each app opened.
 */
package com.jalritra.appsix.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.jalritra.appsix.MainActivity;
import com.jalritra.appsix.R;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.jalritra.appsix.Feed.*;

@RunWith(RobolectricTestRunner.class)
public class PlayerRankFramentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Kept in the order of the formats array in the first test, which indexes both with the same
     * number.
     */
    private static final int[] FORMAT_BUTTONS = {R.id.rank_btn_odi_player, R.id.rank_btn_test_player, R.id.rank_btn_t20_player};

    private MainActivity activity;

    @After
    public void tearDown() {
        closeApps();
    }

    private RecyclerView openPlayers() {
        activity = openApp();
        activity.findViewById(R.id.main_btn_players).performClick();
        // One idle runs the work queued by the click, so the fragment's views exist; it does not
        // wait for the load.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.player_rank_recyler_view);
    }

    @Test
    public void playersShowTheRowsOfEachFormatAndType() throws Exception {
        // Expected rows are read from the same file the server sends, so the test follows whatever
        // that file holds.
        JSONObject players = new JSONObject(new String(Files.readAllBytes(new File(SAMPLE, "rankings.json").toPath()))).getJSONObject("Player");
        String[] types = {"batting", "bowling", "allrounder"};
        String[] formats = {"ODI", "TEST", "T20"};
        HttpServer server = serve(SAMPLE);
        try {
            RecyclerView list = openPlayers();
            Spinner spinner = activity.findViewById(R.id.spinner);
            for (int type = 0; type < types.length; type++) {
                // Spinner positions 0 to 2 are taken to match batting, bowling and allrounder in
                // that order.
                spinner.setSelection(type);
                for (int format = 0; format < formats.length; format++) {
                    activity.findViewById(FORMAT_BUTTONS[format]).performClick();
                    JSONArray rows = players.getJSONObject(formats[format]).getJSONObject(types[type]).getJSONArray("playerCurrentRanks");
                    List<String> expected = new ArrayList<>();
                    for (int i = 0; i < rows.length(); i++) {
                        JSONObject row = rows.getJSONObject(i);
                        // Each row gives four texts in this order; getString turns rank and rating
                        // numbers into their text.
                        for (String key : new String[]{"currentRank", "name", "country", "currentRating"}) {
                            expected.add(row.getString(key));
                        }
                    }
                    // waitFor rather than a plain assert, because a new type or format may start a
                    // load.
                    waitFor(() -> expected.equals(texts(list)));
                }
            }
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void theChosenFormatButtonDrawsInItsOwnColour() {
        openPlayers();
        for (int chosen : new int[]{1, 2}) {
            activity.findViewById(FORMAT_BUTTONS[chosen]).performClick();
            int[] colours = new int[3];
            for (int i = 0; i < 3; i++) {
                // getCurrent gives the drawable of the current state when the background is a
                // state list, else the background itself.
                colours[i] = ((ColorDrawable) activity.findViewById(FORMAT_BUTTONS[i]).getBackground().getCurrent()).getColor();
            }
            // The two other buttons: for chosen 2 these are indices 0 and 1, for chosen 1 they are
            // 2 and 0.
            int other = colours[(chosen + 1) % 3];
            assertEquals(other, colours[(chosen + 2) % 3]);
            assertTrue(colours[chosen] != other);
        }
    }

    @Test
    public void playersWithoutAConnectionSayNoInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen reports no connection instead of loading.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        openPlayers();
        assertTrue(ShadowToast.showedToast("No internet Conction"));
    }

    @Test
    public void playersWhoseFeedLacksTheChosenRowsSayNoData() throws Exception {
        JSONObject feed = new JSONObject(new String(Files.readAllBytes(new File(SAMPLE, "rankings.json").toPath())));
        // Only the ODI batting rows are emptied; the test expects the message without changing any
        // selection, so these are the rows shown first.
        feed.getJSONObject("Player").getJSONObject("ODI").getJSONObject("batting").put("playerCurrentRanks", new JSONArray());
        Files.write(folder.newFile("rankings.json").toPath(), feed.toString().getBytes());
        HttpServer server = serve(folder.getRoot());
        try {
            RecyclerView list = openPlayers();
            waitFor(() -> ShadowToast.showedToast("No daataa  "));
            // The adapter exists but holds no rows.
            assertEquals(0, list.getAdapter().getItemCount());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void playersWhoseFeedCannotBeReachedSayNoData() {
        // No server is started, so the load on the shipped port is refused.
        openPlayers();
        waitFor(() -> ShadowToast.showedToast("No daataa  "));
    }

    @Test
    public void pullingToRefreshReloadsTheChosenRows() throws Exception {
        File rankings = folder.newFile("rankings.json");
        // A copy, so the test can rewrite it without touching the sample folder.
        Files.copy(new File(SAMPLE, "rankings.json").toPath(), rankings.toPath(), StandardCopyOption.REPLACE_EXISTING);
        HttpServer server = serve(folder.getRoot());
        try {
            RecyclerView list = openPlayers();
            waitFor(() -> texts(list).contains("Shubman Gill"));
            // Lets the first load finish before the file changes, so the new name can only come
            // from the refresh.
            settle(300);
            Files.write(rankings.toPath(), new String(Files.readAllBytes(rankings.toPath())).replace("Shubman Gill", "Rohit Sharma").getBytes());
            ((PlayerRankFrament) activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.main_btn_players))).onRefresh();
            // idleFor moves the main looper's clock on one second, so work posted with a delay
            // runs too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            waitFor(() -> texts(list).contains("Rohit Sharma"));
        } finally {
            server.stop(0);
        }
    }
}
