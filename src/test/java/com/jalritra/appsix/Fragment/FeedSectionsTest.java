/*
 * Checks the fixtures, news and videos screens against the sample feed served on the shipped port.
 * Each test starts that server in setUp, clicks a section button in one app kept in the activity
 * field, and waits until the fragment tagged with that button's id exists and its list has an
 * adapter. It then lays the list out and compares its visible texts. The error tests stop the
 * server or replace it, then count toasts. tearDown leaves every app opened, then stops whichever
 * server the field holds.
 */
package com.jalritra.appsix.Fragment;

import static com.jalritra.appsix.Feed.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalritra.appsix.MainActivity;
import com.jalritra.appsix.PlayerModel.NoPlayerActivityNoAds;
import com.jalritra.appsix.PlayerModel.yt.YoutubePlay;
import com.jalritra.appsix.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** The Fixtures, News and Videos sections of the start, on the sample feed. */
@RunWith(RobolectricTestRunner.class)
public class FeedSectionsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    /**
     * Null until the first open call, which starts the app; later calls reuse it, so every section
     * is clicked in the same app until a test sets it back to null.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = serve(SAMPLE);
    }

    @After
    public void tearDown() {
        closeApps();
        server.stop(0);
    }

    @Test
    public void fixturesShowMatchesThenSeriesAndSchedule() {
        // Fixtures has its own ListView, not the shared recycler view that openList reads.
        ListView list = open(R.id.main_btn_fixtures).findViewById(R.id.fixtures_list);
        // The adapter is set only once the feed has loaded, so its presence means the rows are
        // there to read.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(asList("1st Test, India v England", "Fri, Jan 8 2027", "3rd ODI, Australia v Pakistan", "Sun, Jan 10 2027"), texts(list));
        // The assertions straight after each click expect the switch to show at once, with no wait
        // for a new load.
        activity.findViewById(R.id.fixtures_btn_series).performClick();
        assertEquals(asList("England tour of India", "Pakistan tour of Australia"), texts(list));
        activity.findViewById(R.id.fixtures_btn_schedule).performClick();
        assertEquals(asList("International", "Domestic"), texts(list));
    }

    /**
     * The fragment's tag is the button's resource id written as a decimal string, as
     * String.valueOf gives it.
     */
    private View open(int button) {
        if (activity == null) {
            activity = openApp();
        }
        activity.findViewById(button).performClick();
        // waitFor runs the main looper, which lets the fragment transaction from the click commit.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(button)) != null);
        return activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(button)).getView();
    }

    private RecyclerView openList(int button) {
        RecyclerView list = open(button).findViewById(R.id.list_recycler_view);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void newsShowsEachHeadlineAndIntro() {
        List<String> texts = texts(openList(R.id.main_btn_news));
        // Texts 0 and 1 are the first item's headline and intro; index 2 is not checked, so the
        // second item's pair starts at index 3.
        assertEquals(asList("Root reaches 40 Test hundreds", "A patient innings in Chennai."), texts.subList(0, 2));
        assertEquals(asList("Bumrah returns to the top", "Five wickets lift him back to No. 1."), texts.subList(3, 5));
    }

    @Test
    public void videosShowEachEntryAndATapOpensIt() {
        RecyclerView list = openList(R.id.main_btn_videos);
        // Each video adds two texts: its title, then its kind.
        assertEquals(asList("Live: India v England", "Live", "Highlights: 1st Test", "Highlights", "Live: Australia v Pakistan", "Live"), texts(list));

        list.getChildAt(0).performClick();
        // getNextStartedActivity removes the intent it returns, so the second call sees only the
        // tap on row 1.
        Intent stream = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoPlayerActivityNoAds.class.getName(), stream.getComponent().getClassName());
        assertEquals(ROOT + "live.m3u8", stream.getStringExtra("url"));

        list.getChildAt(1).performClick();
        Intent youtube = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlay.class.getName(), youtube.getComponent().getClassName());
        assertEquals("dQw4w9WgXcQ", youtube.getStringExtra("id"));
    }

    @Test
    public void sectionsWhoseServerCannotBeReachedOrAnswersAnErrorShowTheError() throws Exception {
        int[] sections = {R.id.main_btn_fixtures, R.id.main_btn_news, R.id.main_btn_videos};
        // With the server stopped, every load fails to connect.
        server.stop(0);
        for (int button : sections) {
            open(button);
        }
        // Teams, opened at the start, loads twice (RankingPlayerFragment); each section once.
        waitFor(() -> ShadowToast.shownToastCount() == 5);

        // A server that has none of the feeds answers each with an error status and no body.
        server = serve(folder.getRoot());
        // Clearing the field makes open start a new app, whose Teams screen loads twice again: 2
        // plus 3 sections gives the 5 more toasts.
        activity = null;
        for (int button : sections) {
            open(button);
        }
        waitFor(() -> ShadowToast.shownToastCount() == 10);
        // A refused connection and an error status both end in this same text.
        assertEquals("Some error occured", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingTheAppWhileEverySectionLoadsCrashesNothing() throws Exception {
        server.stop(0);
        CountDownLatch left = new CountDownLatch(1);
        // This server holds each request until the latch is released or ten seconds pass, so every
        // section's load is still waiting when the app is left.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8089), 0);
        server.createContext("/", exchange -> {
            try {
                left.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            // Length -1 sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        // A thread pool lets the held requests wait side by side; without an executor the server
        // answers on a single thread, one at a time.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        // Set before the loop, so open clicks all four sections in this one app.
        activity = openApp();
        for (int button : new int[]{R.id.main_btn_players, R.id.main_btn_fixtures, R.id.main_btn_news, R.id.main_btn_videos}) {
            open(button);
        }
        closeApps();
        // Released only after closeApps, so each answer arrives after its fragment is gone.
        left.countDown();
        // The answers come after the sections are gone: none may show or build anything.
        settle(2000);
        // Even the 404 answers must show no error toast.
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
