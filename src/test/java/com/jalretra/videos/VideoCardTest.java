package com.jalretra.videos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.api.services.youtube.model.Thumbnail;
import com.google.api.services.youtube.model.ThumbnailDetails;
import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoContentDetails;
import com.google.api.services.youtube.model.VideoSnippet;
import com.google.api.services.youtube.model.VideoStatistics;
import com.jalretra.videos.ui.YouTubePlayerActivity;
import com.jalretra.videos.ui.adapters.viewholders.CardViewHolder;
import com.jalretra.videos.utils.Constants;
import com.jalretra.videos.utils.Utils;

import java.math.BigInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoCardTest {

    @Test
    public void cardShowsTheVideoAndItsThumbnailOpensThePlayer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CardViewHolder card = new CardViewHolder(View.inflate(activity, R.layout.video_card, null));
        card.updateView(new Video().setId("abc")
                .setSnippet(new VideoSnippet().setTitle("Song").setThumbnails(new ThumbnailDetails()
                        .setHigh(new Thumbnail().setUrl("http://127.0.0.1:9/t.jpg"))))
                .setContentDetails(new VideoContentDetails().setDuration("PT4M13S"))
                .setStatistics(new VideoStatistics().setViewCount(BigInteger.valueOf(1234))
                        .setCommentCount(BigInteger.valueOf(5))));
        assertEquals("Song", card.mTitleText.getText().toString());
        assertEquals("4:13", card.mDurationText.getText().toString());
        assertEquals("1.2k Views", card.mViewCountText.getText().toString());
        assertEquals("0 Likes", card.mLikeCountText.getText().toString());
        assertEquals("5 Comments", card.mCommentCountText.getText().toString());
        assertEquals(R.drawable.video_placeholder, shadowOf(card.mThumbnailImage.getDrawable()).getCreatedFromResId());

        card.mThumbnailImage.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("abc", intent.getStringExtra(Constants.BUNDLE_VIDEO_ID));
        YouTubePlayerActivity player = Robolectric.buildActivity(YouTubePlayerActivity.class, intent).setup().get();
        assertEquals("https://www.youtube.com/embed/abc", shadowOf(player.mWebView).getLastLoadedUrl());
        assertEquals(true, player.mWebView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void durationsAndCountsAreShortened() {
        assertEquals("4:13", Utils.parseDuration("PT4M13S"));
        assertEquals("5:00", Utils.parseDuration("PT5M"));
        assertEquals("0:45", Utils.parseDuration("PT45S"));
        assertEquals("0:07", Utils.parseDuration("PT7S"));
        assertEquals("999", Utils.format(999));
        assertEquals("12k", Utils.format(12345));
        assertEquals("1.2m", Utils.format(1234567));
    }
}
