package com.jalritra.appsix.adapterModel;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Blocking GET of a JSON object. It waits for the whole response, so it must not run on the main
 * thread.
 */
public class JSONParser {

    /**
     * Returns the body of url as a JSONObject, or null when the request or the parse fails.
     */
    public static JSONObject getDataFromWeb(String url) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
