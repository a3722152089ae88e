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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The Fixtures, News and Videos sections of the start, on the sample feed. */
@RunWith(RobolectricTestRunner.class)
public class FeedSectionsTest {
    private HttpServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = serve(SAMPLE);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void fixturesShowMatchesThenSeriesAndSchedule() {
        ListView list = open(R.id.main_btn_fixtures).findViewById(R.id.fixtures_list);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(asList("1st Test, India v England", "Fri, Jan 8 2027", "3rd ODI, Australia v Pakistan", "Sun, Jan 10 2027"), texts(list));
        activity.findViewById(R.id.fixtures_btn_series).performClick();
        assertEquals(asList("England tour of India", "Pakistan tour of Australia"), texts(list));
        activity.findViewById(R.id.fixtures_btn_schedule).performClick();
        assertEquals(asList("International", "Domestic"), texts(list));
    }

    private View open(int button) {
        if (activity == null) {
            activity = Robolectric.buildActivity(MainActivity.class, launcher()).setup().get();
        }
        activity.findViewById(button).performClick();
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
        assertEquals(asList("Root reaches 40 Test hundreds", "A patient innings in Chennai."), texts.subList(0, 2));
        assertEquals(asList("Bumrah returns to the top", "Five wickets lift him back to No. 1."), texts.subList(3, 5));
    }

    @Test
    public void videosShowEachEntryAndATapOpensIt() {
        RecyclerView list = openList(R.id.main_btn_videos);
        assertEquals(asList("Live: India v England", "Live", "Highlights: 1st Test", "Highlights", "Live: Australia v Pakistan", "Live"), texts(list));

        list.getChildAt(0).performClick();
        Intent stream = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoPlayerActivityNoAds.class.getName(), stream.getComponent().getClassName());
        assertEquals(ROOT + "live.m3u8", stream.getStringExtra("url"));

        list.getChildAt(1).performClick();
        Intent youtube = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlay.class.getName(), youtube.getComponent().getClassName());
        assertEquals("dQw4w9WgXcQ", youtube.getStringExtra("id"));
    }

    @Test
    public void sectionsWhoseServerCannotBeReachedShowTheError() {
        server.stop(0);
        for (int button : new int[]{R.id.main_btn_fixtures, R.id.main_btn_news, R.id.main_btn_videos}) {
            open(button);
        }
        // Teams, opened at the start, loads twice (RankingPlayerFragment); each section once.
        waitFor(() -> ShadowToast.shownToastCount() == 5);
    }
}
