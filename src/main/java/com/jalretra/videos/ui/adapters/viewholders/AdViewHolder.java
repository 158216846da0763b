package com.jalretra.videos.ui.adapters.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds no data; it only wraps the inflated ad layout view.
 */
public class AdViewHolder extends RecyclerView.ViewHolder{

    /**
     * Standard ViewHolder constructor
     *
     * @param view The inflated layout view
     */
    public AdViewHolder(View view) {
        super(view);
    }
}
