/*
 * Checks the teams ranking screen, which the app shows as soon as it opens, so openTeams only
 * starts the app and waits for the list's adapter. Tests serve the sample or an edited copy on the
 * shipped port, or start no server to see the error. The last test writes stored settings pointing
 * at a server on another port and expects the app to read them. tearDown leaves each app opened.
 */
package com.jalritra.appsix.Fragment;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.jalritra.appsix.MainActivity;
import com.jalritra.appsix.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.jalritra.appsix.Feed.*;
import static org.robolectric.Shadows.shadowOf;

import feed.FeedServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RankingPlayerFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MainActivity activity;

    @After
    public void tearDown() {
        closeApps();
    }

    private RecyclerView openTeams() {
        activity = openApp();
        RecyclerView list = activity.findViewById(R.id.countrylistrecylerview);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void teamsOpenOnOdiAndEachButtonShowsItsFormat() throws Exception {
        HttpServer server = serve(SAMPLE);
        try {
            RecyclerView list = openTeams();
            // Each team adds rank, country and rating; with no button pressed the list shows ODI.
            assertEquals(asList("1", "Australia", "128", "2", "India", "124", "3", "South Africa", "120"), texts(list));

            activity.findViewById(R.id.rank_btn_test).performClick();
            assertEquals(asList("1", "India", "128", "2", "Australia", "124", "3", "England", "120"), texts(list));

            activity.findViewById(R.id.rank_btn_t20).performClick();
            assertEquals(asList("1", "India", "128", "2", "England", "124", "3", "Pakistan", "120"), texts(list));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void teamsWhoseServerCannotBeReachedShowTheError() {
        // No server runs, so the load fails and the error toast appears.
        openApp();
        waitFor(() -> "Some error occured".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pullingToRefreshShowsTheFeedsNewRanks() throws Exception {
        File rankings = new File(folder.getRoot(), "rankings.json");
        // Copying without a replace option works because the temporary folder is new for each
        // test.
        Files.copy(new File(SAMPLE, "rankings.json").toPath(), rankings.toPath());
        HttpServer server = serve(folder.getRoot());
        try {
            RecyclerView list = openTeams();
            settle(300);
            Files.write(rankings.toPath(), new String(Files.readAllBytes(rankings.toPath())).replace("South Africa", "New Zealand").getBytes());
            ((RankingPlayerFragment) activity.getSupportFragmentManager().getFragments().get(0)).onRefresh();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            waitFor(() -> texts(list).contains("New Zealand"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void storedSettingsComeBeforeTheShippedOnes() throws Exception {
        // Port 0 lets the system pick a free port, so the feed can be reached only through the
        // stored settings, not the shipped address.
        HttpServer server = FeedServer.start(SAMPLE, 0);
        try {
            String root = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            // commit writes synchronously, so the settings are stored before openApp reads them;
            // the JSON keys are written as the app expects them.
            RuntimeEnvironment.getApplication().getSharedPreferences("appsix", Context.MODE_PRIVATE).edit()
                    .putString("info_data", "{\"rrot_four\": \"" + root + "\", \"root_one\": \"" + root + "flags/\"}").commit();
            // Index 1 is the first team's name, Australia in the ODI sample.
            assertEquals("Australia", texts(openTeams()).get(1));
        } finally {
            server.stop(0);
        }
    }
}
