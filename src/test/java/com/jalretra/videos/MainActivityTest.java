/*
 * Runs MainActivity under Robolectric against a local Python server that answers the YouTube Data
 * API from a JSON file. A free port is chosen once per class, and the activity's root URL property
 * is pointed at it. The server starts before any test and is killed after all of them. Each test
 * builds a fresh activity, waits for the first playlist to fill the list, then checks tabs, cards,
 * ads, playback, tab switching or error Toasts.
 */
package com.jalretra.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalretra.videos.ui.YouTubePlayerActivity;
import com.jalretra.videos.ui.adapters.viewholders.AdViewHolder;
import com.jalretra.videos.ui.adapters.viewholders.CardViewHolder;
import com.jalretra.videos.utils.Utils;

import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Starts the app against the YouTube stand-in of stubs/ with its sample data. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Process sServer;
    private MainActivity mActivity;
    private RecyclerView mList;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 takes a free port from the system; the socket is closed so the server can bind
        // it.
        ServerSocket socket = new ServerSocket(0);
        String port = "" + socket.getLocalPort();
        socket.close();
        // Set before any activity is built, since each PlaylistTask reads it.
        System.setProperty("youtube.root.url", "http://127.0.0.1:" + port + "/");
        // The paths are relative, so the tests must run from the project directory with python3 on
        // the path; the server's stderr joins the test output.
        sServer = new ProcessBuilder("python3", "stubs/youtube_api.py", port, "stubs/sample_data.json")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        sServer.getInputStream().read(); // a line once it listens
    }

    @AfterClass
    public static void stopServer() {
        sServer.destroy();
    }

    @Before
    public void start() throws Exception {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        mList = (RecyclerView) ((ViewGroup) mActivity.findViewById(android.R.id.content)).getChildAt(0);
        // Six items: the first playlist's videos and one ad row.
        await(() -> mList.getAdapter().getItemCount() == 6);
    }

    // Lets the background load reach the list.
    private void await(BooleanSupplier done) throws Exception {
        // Up to 200 rounds of 50 ms, about ten seconds; idling the main looper lets onPostExecute
        // run. A timeout ends the loop silently, leaving the asserts to fail.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Laying out with a tall size makes the list create and bind holders for the rows that
        // fit, without which findViewHolderForAdapterPosition returns null.
        mList.layout(0, 0, 1000, 10000);
    }

    private CardViewHolder card(int position) {
        return (CardViewHolder) mList.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void startShowsTheTabsAndTheFirstPlaylistAndAThumbnailPlaysItsVideo() {
        ActionBar actionBar = mActivity.getActionBar();
        assertEquals(ActionBar.NAVIGATION_MODE_TABS, actionBar.getNavigationMode());
        // 26 tabs, the last at index 25, one per VIDEO_TABS name.
        assertEquals(26, actionBar.getTabCount());
        assertEquals("Varun Dhawan", actionBar.getTabAt(25).getText());
        CardViewHolder card = card(0);
        assertEquals("Dance", "" + card.mTitleText.getText());
        assertEquals("1:04:13", "" + card.mDurationText.getText());
        assertEquals("1.2k Views", "" + card.mViewCountText.getText());
        assertEquals("7 Comments", "" + card.mCommentCountText.getText());
        assertEquals(R.drawable.video_placeholder, shadowOf(card.mThumbnailImage.getDrawable()).getCreatedFromResId());
        assertTrue(mList.findViewHolderForAdapterPosition(4) instanceof AdViewHolder);
        assertEquals("0 Likes", "" + card(5).mLikeCountText.getText());

        // The click starts the player; its intent is replayed into a built YouTubePlayerActivity.
        card.mThumbnailImage.performClick();
        YouTubePlayerActivity player = Robolectric.buildActivity(YouTubePlayerActivity.class,
                shadowOf(mActivity).getNextStartedActivity()).setup().get();
        assertEquals("https://www.youtube.com/embed/a1", shadowOf(player.mWebView).getLastLoadedUrl());
        assertTrue(player.mWebView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void selectingATabShowsItsPlaylist() throws Exception {
        mActivity.getActionBar().getTabAt(1).select();
        await(() -> mList.getAdapter().getItemCount() == 1);
        assertEquals("Speech", "" + card(0).mTitleText.getText());
    }

    @Test
    public void aPlaylistTheServerLacksIsToldInAToast() throws Exception {
        mActivity.getActionBar().getTabAt(2).select();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // Tab 2's playlist is not in the server's data, so the request fails with an HTTP 404,
        // which reaches the Toast through the IOException message.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("404"));
    }

    @Test
    public void durationsAndCountsAreShortened() {
        assertEquals("5:00", Utils.parseDuration("PT5M"));
        assertEquals("0:07", Utils.parseDuration("PT7S"));
        assertEquals("2:00:00", Utils.parseDuration("PT2H"));
        assertEquals("999", Utils.format(999));
        assertEquals("12k", Utils.format(12345));
        assertEquals("1.5m", Utils.format(1500000));
    }
}
