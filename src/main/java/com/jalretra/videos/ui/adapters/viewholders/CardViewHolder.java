/*
 * Binds one YouTube Video to a card row. The constructor looks up the title, thumbnail, duration
 * and three count views once. updateView fills them from the video's snippet, content details and
 * statistics each time the row is bound. Counts go through Utils.format and the duration through
 * Utils.parseDuration, and a tap on the thumbnail opens the player through NavigationHelper.
 */
package com.jalretra.videos.ui.adapters.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoContentDetails;
import com.google.api.services.youtube.model.VideoSnippet;
import com.google.api.services.youtube.model.VideoStatistics;
import com.squareup.picasso.Picasso;
import com.jalretra.videos.R;
import com.jalretra.videos.utils.NavigationHelper;
import com.jalretra.videos.utils.Utils;

public class CardViewHolder extends RecyclerView.ViewHolder {

    /**
     * The views are looked up once here and reused on every bind, so a recycled row costs no
     * further findViewById calls.
     */
    public final TextView mTitleText;
    public final ImageView mThumbnailImage;
    public final TextView mDurationText;
    public final TextView mViewCountText;
    public final TextView mLikeCountText;
    public final TextView mCommentCountText;
    public final Context mContext;

    /**
     * Standard ViewHolder constructor
     *
     * @param view The inflated layout view
     */
    public CardViewHolder(View view) {
        super(view);
        // Retain a reference to the context for later use.
        mContext = view.getContext();
        // Find and retain references to the views for this layout
        mTitleText = view.findViewById(R.id.video_title);
        mThumbnailImage = view.findViewById(R.id.video_thumbnail);
        mDurationText = view.findViewById(R.id.video_dutation_text);
        mViewCountText = view.findViewById(R.id.video_view_count);
        mLikeCountText = view.findViewById(R.id.video_like_count);
        mCommentCountText = view.findViewById(R.id.video_comment_count);
    }

    /**
     * Update the data in the views.
     *
     * @param data The data object for this view
     */
    public void updateView(Object data) {
        // data must be a Video; any other type throws ClassCastException here.
        final Video video = (Video) data;
        // Snippet, content details and statistics are all dereferenced below without null checks,
        // so the video must be fetched with all three parts.
        VideoSnippet snippet = video.getSnippet();
        VideoContentDetails videoContentDetails = video.getContentDetails();
        VideoStatistics videoStatistics = video.getStatistics();

        mTitleText.setText(snippet.getTitle());

        String duration = Utils.parseDuration(videoContentDetails.getDuration());
        mDurationText.setText(duration);

        // Picasso loads the high-resolution thumbnail asynchronously and shows video_placeholder
        // until it arrives; a new into() call on a reused ImageView replaces that view's earlier
        // pending load.
        Picasso.with(mContext).load(snippet.getThumbnails().getHigh().getUrl()).
                placeholder(R.drawable.video_placeholder).into(mThumbnailImage);

        // Each count is a BigInteger that may be absent, and an absent count shows as 0. For
        // example, a view count of 1000 becomes "1E3", then "1k", and then "1k Views".
        if (videoStatistics.getViewCount() != null) {
            mViewCountText.setText(Utils.format(videoStatistics.getViewCount().doubleValue()) + " " + "Views");
        } else {
            mViewCountText.setText("0" + " Views");
        }

        if (videoStatistics.getLikeCount() != null) {
            mLikeCountText.setText(Utils.format(videoStatistics.getLikeCount().doubleValue()) + " " + "Likes");
        } else {
            mLikeCountText.setText("0" + " Likes");
        }

        if (videoStatistics.getCommentCount() != null) {
            mCommentCountText.setText(Utils.format(videoStatistics.getCommentCount().doubleValue()) + " " + "Comments");
        } else {
            mCommentCountText.setText("0" + " Comments");
        }

        // The listener is set again on every bind, so a recycled holder opens the video it shows
        // now; it captures the final local video.
        mThumbnailImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationHelper.navigateToVideoDetail(view.getContext(), video.getId());
            }
        });
    }
}
