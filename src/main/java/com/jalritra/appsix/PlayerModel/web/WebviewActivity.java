package com.jalritra.appsix.PlayerModel.web;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page whose address comes in the URL extra, in a WebView that keeps links inside it.
 */
public class WebviewActivity extends AppCompatActivity {
    public static final String URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(pageUrl());
    }

    /**
     * The address to show.
     */
    protected String pageUrl() {
        return getIntent().getStringExtra(URL);
    }
}
