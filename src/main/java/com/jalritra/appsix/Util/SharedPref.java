package com.jalritra.appsix.Util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.jalritra.appsix.R;

import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Reads the app's info settings. They are kept in the app's SharedPreferences as Gson JSON; until
 * any is stored there, the settings file shipped with the app (res/raw/info.json) is read.
 */
public class SharedPref {
    private static final String PREFS_NAME = "appsix";
    private static final String INFO_DATA = "info_data";

    private Context context;
    private SharedPreferences preferences;

    public SharedPref(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public InfoData getInfoData() {
        String stored = preferences.getString(INFO_DATA, null);
        if (stored != null) {
            return new Gson().fromJson(stored, InfoData.class);
        }
        Reader shipped = new InputStreamReader(context.getResources().openRawResource(R.raw.info));
        return new Gson().fromJson(shipped, InfoData.class);
    }
}
