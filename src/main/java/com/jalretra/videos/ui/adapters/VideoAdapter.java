/*
 * Feeds a RecyclerView a mixed list of videos and ad rows. setVideos rebuilds the whole list. Each
 * row's layout id doubles as its view type, so onCreateViewHolder inflates it directly and picks
 * an ad or card holder from it.
 */
package com.jalretra.videos.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.api.services.youtube.model.Video;
import com.jalretra.videos.R;
import com.jalretra.videos.ui.adapters.viewholders.AdViewHolder;
import com.jalretra.videos.ui.adapters.viewholders.CardViewHolder;
import com.jalretra.videos.utils.AdUtils;
import com.jalretra.videos.utils.AdmobAds;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the list's items as Objects: the videos and an ad row after every ITEMS_PER_AD of them.
 * An item's view type is its layout's id.
 */
public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Object> mItems = new ArrayList<>();

    /**
     * Replaces the items with these videos and their ad rows.
     */
    public void setVideos(List<Video> videos) {
        mItems.clear();
        // count counts videos only, so an ad follows every ITEMS_PER_AD-th video: with 4, five
        // videos give four videos, an ad, then a video, six items in all. An exact multiple ends
        // the list with an ad, and an empty list gives no items.
        int count = 0;
        for (Video video : videos) {
            mItems.add(video);
            if (++count % AdUtils.ITEMS_PER_AD == 0) mItems.add(new AdmobAds());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position) instanceof AdmobAds ? R.layout.ad_row : R.layout.video_card;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // Any view type but ad_row gets a card holder.
        return viewType == R.layout.ad_row ? new AdViewHolder(view) : new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad rows bind nothing.
        if (holder instanceof CardViewHolder) ((CardViewHolder) holder).updateView(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
