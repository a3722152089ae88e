package com.jalritra.appsix;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import feed.FeedServer;

/** The feed stand-in on the port that the app's shipped settings name, and waiting on the app. */
public final class Feed {
    public static final File SAMPLE = new File("stubs/feed/sample");
    public static final String ROOT = "http://127.0.0.1:8089/";

    public static HttpServer serve(File folder) throws IOException {
        return FeedServer.start(folder, 8089);
    }

    /** Runs the main looper for that long, so that loads under way can end. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    private static final List<ActivityController<MainActivity>> OPEN = new ArrayList<>();

    /** Starts the app through its launcher intent, to be left by closeApps. */
    public static MainActivity openApp() {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, launcher()).setup();
        OPEN.add(app);
        return app.get();
    }

    /** Leaves each app that openApp started, so that none of its loads answers into a later test. */
    public static void closeApps() {
        for (ActivityController<MainActivity> app : OPEN) {
            app.pause().stop().destroy();
        }
        OPEN.clear();
    }

    public static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.jalritra.appsix");
    }

    /** Lays the view out on a phone-sized screen and returns the texts of its visible TextViews, in order, blank ones left out. */
    public static List<String> texts(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 5000);
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            if (((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
