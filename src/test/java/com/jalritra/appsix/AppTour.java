package com.jalritra.appsix;

import static com.jalritra.appsix.Feed.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Not a test: starts the app as its users would (see the README). The feed stand-in serves its
 * sample folder; MainActivity opens through its launcher intent; each section of the button row
 * is opened in turn, its visible texts printed and a PNG of the screen written under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-mdpi")
public class AppTour {

    @Test
    public void openEachSection() throws Exception {
        HttpServer server = serve(SAMPLE);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher()).setup().get();
            int[] buttons = {R.id.main_btn_teams, R.id.main_btn_players, R.id.main_btn_fixtures, R.id.main_btn_news, R.id.main_btn_videos};
            for (int button : buttons) {
                String section = ((Button) activity.findViewById(button)).getText().toString();
                activity.findViewById(button).performClick();
                settle(3000);
                View screen = activity.getWindow().getDecorView();
                Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
                screen.draw(new Canvas(shot));
                try (OutputStream out = new FileOutputStream("target/tour-" + section.toLowerCase() + ".png")) {
                    shot.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("== " + section + ": " + texts(screen));
            }
        } finally {
            server.stop(0);
        }
    }
}
