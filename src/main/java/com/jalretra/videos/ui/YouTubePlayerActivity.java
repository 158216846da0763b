/*
 * Opens a full-screen WebView on YouTube's embed page for the video id passed in the intent.
 */
package com.jalretra.videos.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.jalretra.videos.utils.Constants;

/**
 * Plays the video whose id comes under BUNDLE_VIDEO_ID in YouTube's embed page.
 */
public class YouTubePlayerActivity extends Activity {

    /**
     * The test reads it to check the loaded URL and settings.
     */
    public WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        setContentView(mWebView);
        // A missing extra appends the text null to the URL.
        mWebView.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra(Constants.BUNDLE_VIDEO_ID));
    }
}
