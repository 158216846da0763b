/*
 * Opens YouTubePlayerActivity for one video by passing its ID as an Intent extra.
 */
package com.jalretra.videos.utils;

import android.content.Context;
import android.content.Intent;

import com.jalretra.videos.ui.YouTubePlayerActivity;

/**
 * This class is responsible for navigating between screens
 */
public class NavigationHelper {

    public static void navigateToVideoDetail(Context context, String videoId) {
        Intent intent = new Intent(context, YouTubePlayerActivity.class);
        // The extra is keyed by Constants.BUNDLE_VIDEO_ID.
        intent.putExtra(Constants.BUNDLE_VIDEO_ID, videoId);
        context.startActivity(intent);
    }
}
