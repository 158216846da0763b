/*
 * Shows a scrolling list of YouTube videos with one action bar tab per playlist. Selecting a tab
 * starts a PlaylistTask. The task fetches the playlist's video ids and then those videos' details
 * on a worker thread. Back on the main thread, it hands the videos to the shared VideoAdapter or
 * shows the error in a Toast.
 */
package com.jalretra.videos;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.PlaylistItem;
import com.google.api.services.youtube.model.Video;
import com.jalretra.videos.ui.adapters.VideoAdapter;
import com.jalretra.videos.utils.Constants;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start: video cards under one action bar tab per VIDEO_TABS name; selecting a tab loads its
 * playlist from the YouTube Data API, whose root URL is the youtube.root.url property.
 */
public class MainActivity extends Activity {

    private VideoAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is built in code and is the whole content view, which is how the test finds it
        // as the first child of android.R.id.content.
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new VideoAdapter();
        recyclerView.setAdapter(mAdapter);
        setContentView(recyclerView);

        ActionBar actionBar = getActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        ActionBar.TabListener listener = new ActionBar.TabListener() {
            @Override
            public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
                // The tab position indexes YOUTUBE_PLAYLISTS, so that array must hold a playlist
                // for every VIDEO_TABS entry, in the same order. Adding the first tab to the empty
                // bar selects it, which calls this, so the first playlist loads at start.
                new PlaylistTask().execute(Constants.YOUTUBE_PLAYLISTS[tab.getPosition()]);
            }

            @Override
            public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
            }

            @Override
            public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
            }
        };
        for (String name : Constants.VIDEO_TABS) {
            actionBar.addTab(actionBar.newTab().setText(name).setTabListener(listener));
        }
    }

    /**
     * Loads a playlist's videos off the main thread, then shows them, or a Toast when that failed.
     */
    private class PlaylistTask extends AsyncTask<String, Void, Object> {

        @Override
        protected Object doInBackground(String... playlistId) {
            try {
                // The root URL falls back to the default unless the youtube.root.url system
                // property is set, which lets the test point the client at a local server.
                YouTube youTube = new YouTube.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), null)
                        .setRootUrl(System.getProperty("youtube.root.url", YouTube.DEFAULT_ROOT_URL))
                        .setApplicationName("Videos").build();
                List<String> videoIds = new ArrayList<>();
                // Only the first page is read, so at most 50 videos of a playlist are shown.
                for (PlaylistItem item : youTube.playlistItems().list(Arrays.asList("contentDetails"))
                        .setPlaylistId(playlistId[0]).setMaxResults(50L).setKey(Constants.YOUTUBE_API_KEY)
                        .execute().getItems()) {
                    videoIds.add(item.getContentDetails().getVideoId());
                }
                // A second request fetches the fields the cards need for all the ids at once.
                return youTube.videos().list(Arrays.asList("snippet", "contentDetails", "statistics"))
                        .setId(videoIds).setKey(Constants.YOUTUBE_API_KEY).execute().getItems();
            } catch (IOException e) {
                // Returning the exception instead of throwing lets onPostExecute, on the main
                // thread, report it; only IOException is caught.
                return e;
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void onPostExecute(Object result) {
            if (result instanceof IOException) {
                Toast.makeText(MainActivity.this, ((IOException) result).getMessage(), Toast.LENGTH_LONG).show();
            } else {
                // The cast holds because doInBackground returns only an IOException or this list.
                mAdapter.setVideos((List<Video>) result);
            }
        }
    }
}
