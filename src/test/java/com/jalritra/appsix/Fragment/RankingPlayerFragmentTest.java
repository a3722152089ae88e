package com.jalritra.appsix.Fragment;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.jalritra.appsix.MainActivity;
import com.jalritra.appsix.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.jalritra.appsix.Feed.*;

@RunWith(RobolectricTestRunner.class)
public class RankingPlayerFragmentTest {

    @Test
    public void teamsOpenOnOdiAndEachButtonShowsItsFormat() throws Exception {
        HttpServer server = serve(SAMPLE);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher()).setup().get();
            RecyclerView list = activity.findViewById(R.id.countrylistrecylerview);
            waitFor(() -> list.getAdapter() != null);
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
        Robolectric.buildActivity(MainActivity.class, launcher()).setup();
        waitFor(() -> "Some error occured".equals(ShadowToast.getTextOfLatestToast()));
    }
}
