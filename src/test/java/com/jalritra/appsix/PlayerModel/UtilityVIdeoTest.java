/*
 * Checks how UtilityVIdeo.intentionLoader maps a code to a screen, then builds each screen from
 * the intent it sent and checks that it plays. route calls intentionLoader from an unstarted
 * MainActivity and takes the next intent its shadow recorded; start turns that intent's class name
 * into a class and sets the activity up; assertPlays waits until the player view reads PLAYING
 * with the address and no dialog is showing. The sample feed server runs on the shipped port
 * during each test.
 */
package com.jalritra.appsix.PlayerModel;

import static com.jalritra.appsix.Feed.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;
import android.widget.VideoView;

import com.afollestad.easyvideoplayer.EasyVideoPlayer;
import com.jalritra.appsix.MainActivity;
import com.jalritra.appsix.PlayerModel.playermodel.NoPlayerActivityNoAdsSequre;
import com.jalritra.appsix.PlayerModel.playermodel.NoPlayerActivitySecure;
import com.jalritra.appsix.PlayerModel.web.WebviewActivity;
import com.jalritra.appsix.PlayerModel.yt.YoutubePlay;
import com.jalritra.appsix.R;
import com.novoda.noplayer.PlayerView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.util.List;

/** The video routes of intentionLoader, and each screen started by the intent that it sends. */
@RunWith(RobolectricTestRunner.class)
public class UtilityVIdeoTest {
    private static final String PLAYLIST = ROOT + "live.m3u8";

    private Activity from;
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Built but not created: it is only the context to start from, and its shadow records the
        // intents.
        from = Robolectric.buildActivity(MainActivity.class).get();
        server = serve(SAMPLE);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Title, category and the last argument are fixed; gives null when intentionLoader starts
     * nothing.
     */
    private Intent route(String urlType, String url, String id, String code) {
        UtilityVIdeo.intentionLoader(from, "title", urlType, url, id, code, "category", "video");
        return shadowOf(from).getNextStartedActivity();
    }

    private ActivityController<? extends Activity> start(String code, String url) {
        // Screens are always opened with url type server and id 7.
        Intent intent = route("server", url, "7", code);
        return Robolectric.buildActivity(activityClass(intent), intent).setup();
    }

    private Activity open(String code, String url) {
        return start(code, url).get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void eachCodeStartsItsScreenWithItsExtras() {
        // Code and the screen it must start; a code not listed, such as unlisted, ends in
        // Playerthree.
        Object[][] routes = {
                {"1.0.0", NoPlayerActivity.class}, {"7", NoPlayerActivity.class}, {"4", NoPlayerActivity.class},
                {"ad1", NoPlayerActivity.class}, {"ad2", NoPlayerActivity.class}, {"ad3", NoPlayerActivity.class},
                {"only1", NoPlayerActivity.class}, {"6.00", NoPlayerActivityFB.class}, {"only1fb", NoPlayerActivityFB.class},
                {"noads", NoPlayerActivityNoAds.class}, {"only1noads", NoPlayerActivityNoAds.class},
                {"url", WebviewActivity.class}, {"catch", NoPlayerActivitySecure.class},
                {"notice", NoPlayerActivityNoAdsSequre.class}, {"only3", Playerthree.class},
                {"only3both", Playerthree.class}, {"unlisted", Playerthree.class}};
        for (Object[] expected : routes) {
            Intent intent = route("server", PLAYLIST, "7", (String) expected[0]);
            assertEquals(expected[0].toString(), ((Class<?>) expected[1]).getName(), intent.getComponent().getClassName());
            assertEquals(PLAYLIST, intent.getStringExtra("url"));
            // The id extra carries the code, not the id argument 7.
            assertEquals(expected[0], intent.getStringExtra("id"));
        }
        // For these codes the url argument is the video id: it goes out as both url and id, and
        // the code goes in the time extra.
        for (String tube : new String[]{"tube", "tubeadmob", "tubestart", "tubefb"}) {
            Intent intent = route("server", "dQw4w9WgXcQ", "7", tube);
            assertEquals(YoutubePlay.class.getName(), intent.getComponent().getClassName());
            assertEquals("dQw4w9WgXcQ", intent.getStringExtra("url"));
            assertEquals("dQw4w9WgXcQ", intent.getStringExtra("id"));
            assertEquals(tube, intent.getStringExtra("time"));
        }
        // With url type youtube the id argument is sent and the url argument is left out.
        Intent youtube = route("youtube", "ignored", "dQw4w9WgXcQ", "any");
        assertEquals(YoutubePlay.class.getName(), youtube.getComponent().getClassName());
        assertEquals("dQw4w9WgXcQ", youtube.getStringExtra("id"));

        // rate builds a store address from the url argument taken as a package name.
        assertEquals("market://details?id=com.example.game", route("server", "com.example.game", "7", "rate").getDataString());

        // block starts no screen and shows an alert titled Link Error instead.
        assertEquals(null, route("server", PLAYLIST, "7", "block"));
        assertEquals("Link Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    private static void assertPlays(Activity screen, String address) {
        PlayerView playerView = screen.findViewById(R.id.player_view);
        // The second condition needs every loading dialog closed, so a screen still loading does
        // not pass.
        waitFor(() -> ("PLAYING " + address).equals(playerView.getText().toString())
                && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void adScreensPlayOnceNoAdIsFilled() {
        assertPlays(open("1.0.0", PLAYLIST), PLAYLIST);
        // Two ad requests, one answer acted on: one load and its one loading dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void adScreensLookUpTheStreamThenPlayIt() {
        // The screen fetches stream.json and plays the playlist address it holds.
        assertPlays(open("catch", ROOT + "stream.json"), PLAYLIST);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void playersPlayAgainWhenTheScreenComesBack() {
        // Code and the address to open it with; each ends up playing the playlist.
        for (String[] screen : new String[][]{{"noads", PLAYLIST}, {"notice", ROOT + "stream.json"}, {"6.00", PLAYLIST}}) {
            ActivityController<? extends Activity> player = start(screen[0], screen[1]);
            assertPlays(player.get(), PLAYLIST);
            // Sends the screen through stop and back, then checks it plays again.
            player.pause().stop().restart().start().resume();
            assertPlays(player.get(), PLAYLIST);
        }
        // An interstitial hides the ad screen; when it closes, onAdClosed starts a new load.
        ActivityController<? extends Activity> player = start("1.0.0", PLAYLIST);
        NoPlayerActivity screen = (NoPlayerActivity) player.get();
        assertPlays(screen, PLAYLIST);
        player.pause().stop().restart().start().resume();
        // Runs the screen's own load task directly with the playlist, as onAdClosed would.
        screen.new BackgroundAsyncTask().execute(new String[]{PLAYLIST});
        assertPlays(screen, PLAYLIST);
    }

    @Test
    public void adFreeScreensLookUpTheStreamThenPlayIt() {
        assertPlays(open("notice", ROOT + "stream.json"), PLAYLIST);
    }

    @Test
    public void adFreeScreensPlayOnStart() {
        assertPlays(open("noads", PLAYLIST), PLAYLIST);
    }

    @Test
    public void audienceNetworkScreenPlaysOnStartAndBackClosesIt() {
        Activity screen = open("6.00", PLAYLIST);
        assertPlays(screen, PLAYLIST);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aStreamThatIsNoPlaylistClosesTheScreen() {
        // The server has no such file, so the screen shows its error toast and finishes.
        Activity screen = open("noads", ROOT + "missing.m3u8");
        waitFor(screen::isFinishing);
        assertEquals("Can Not Play Video", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playerthreeAutoPlaysTheUrlWithABannerOnlyForOnly3both() {
        Activity screen = open("only3both", PLAYLIST);
        ViewGroup banner = screen.findViewById(R.id.adViewContainer);
        assertEquals(1, banner.getChildCount());
        assertEquals(View.VISIBLE, banner.getVisibility());
        // 50 dp in pixels: at density 1.0 this is 50, at 2.75 it is 137.5, rounded to 138.
        assertEquals(Math.round(50 * screen.getResources().getDisplayMetrics().density), banner.getChildAt(0).getHeight());
        assertTrue(screen.findViewById(R.id.player).getHeight() > 0);
        // The VideoView is taken to be the player's first child.
        ShadowVideoView video = shadowOf((VideoView) ((EasyVideoPlayer) screen.findViewById(R.id.player)).getChildAt(0));
        waitFor(() -> PLAYLIST.equals(video.getVideoURIString()));
        // Robolectric's VideoView never prepares media, so the test fires the listener itself; the
        // start state then shows the screen starts playback once prepared.
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Each buffering update's toast takes the place of the one before.
        ((Playerthree) screen).onBuffering(10);
        ((Playerthree) screen).onBuffering(20);
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // The toast from 10 percent was cancelled when the one from 20 percent was shown.
        assertTrue(shadowOf(toasts.get(toasts.size() - 2)).isCancelled());
        assertFalse(shadowOf(toasts.get(toasts.size() - 1)).isCancelled());

        // only3 keeps the banner area invisible.
        assertEquals(View.INVISIBLE, open("only3", PLAYLIST).findViewById(R.id.adViewContainer).getVisibility());
    }

    @Test
    public void webAndYoutubeScreensShowTheirPages() {
        // The web screen's content is a WebView loaded with the url argument.
        WebView page = (WebView) ((ViewGroup) open("url", ROOT + "news.json").findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(ROOT + "news.json", shadowOf(page).getLastLoadedUrl());
        WebView youtube = (WebView) ((ViewGroup) open("tube", "dQw4w9WgXcQ").findViewById(android.R.id.content)).getChildAt(0);
        // tube loads the embed address built from the video id.
        assertEquals("https://www.youtube.com/embed/dQw4w9WgXcQ", shadowOf(youtube).getLastLoadedUrl());
    }
}
