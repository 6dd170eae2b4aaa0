/*
 * Runs the video screens against a local VideoServer, which is started before each test from a TSV
 * stub file. Its base URL reaches the code under test through the system property video.api.url.
 * The server answers in real time, while the main looper only runs when idled, so await sleeps and
 * idles in turns until a condition holds. Tests reach the screens through ChessFragment and
 * HomePageFragment hosted in a bare FragmentActivity and follow started intents with open. They
 * check list titles, toasts, failure messages recorded through BaseCallBackListener, and the
 * intent and result of the image picker.
 */
package com.zaltabex.playvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.videoapi.VideoPlayList;
import com.zaltabex.module_home.HomePageFragment;
import com.zaltabex.module_home.Page.chess.ChessFragment;
import com.zaltabex.module_home.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import videoservice.VideoServer;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest {
    private VideoServer server;

    @Before
    public void startServer() throws Exception {
        server = new VideoServer("stubs/videoservice/videos.tsv");
        // start returns the base URL, which later checks also read back from the property; the
        // media URL assertion shows it ends with a slash.
        System.setProperty("video.api.url", server.start(0));
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property keeps a stopped server's address from reaching later tests.
        System.clearProperty("video.api.url");
    }

    /** Idles the main looper until the answer of the server has been handled. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 250 rounds of 20 ms give about five seconds of wall time; each round idles the
        // main looper so posted results get handled.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    private static void tap(Activity activity, int id) {
        while (QuickClickUtils.isFastClick()) { // the guard's last tap may be from an earlier test's clock
            ShadowSystemClock.advanceBy(Duration.ofMinutes(10));
        }
        // The clock moves once more after the last isFastClick probe, so the click itself does not
        // land at that probe's instant.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
    }

    /** Text of the latest toast (utilcodex puts it in the toast's own view). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // This returns null while no toast has been shown, which the first await in
        // homePageAsksTheServer relies on.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Intent intent, Class<T> expected) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static List<String> items(Activity activity) {
        ListView list = activity.findViewById(com.zaltabex.playvideo.R.id.lvVideos);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The adapter's items are title strings; the cast would fail for an adapter returning
            // anything else.
            titles.add((String) list.getAdapter().getItem(i));
        }
        return titles;
    }

    private static <T> BaseCallBackListener<T> recorder(List<String> out) {
        return new BaseCallBackListener<T>() {
            // Start is ignored. Success records "success " plus the bean and failure records the
            // bare message, so failures can be matched by exact text.
            public void onHandlerStart() {
            }

            public void onSuccess(T bean) {
                out.add("success " + bean);
            }

            public void onFailed(String message) {
                out.add(message);
            }
        };
    }

    @Test
    public void chessCardOpensItsPlayList() throws Exception {
        FragmentActivity activity = host(new ChessFragment());
        RecyclerView cards = activity.findViewById(R.id.rv_teach);
        // Idling binds the card list so row 0 has a view holder.
        shadowOf(Looper.getMainLooper()).idle();
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        VideoListPlayActivity play = open(nextStarted(), VideoListPlayActivity.class);
        // Waits until both episode titles of the first card's play list have come from the server.
        await(() -> items(play).size() == 2);
        assertEquals("[实用残局 第1集, 实用残局 第2集]", items(play).toString());
    }

    @Test
    public void homePageAsksTheServer() throws Exception {
        FragmentActivity activity = host(new HomePageFragment());
        tap(activity, R.id.tvGetVideoList);
        await(() -> toast() != null);
        assertEquals("播单加载成功：3条", toast());
        tap(activity, R.id.tvGetVideoUrl);
        // The video URL toast reuses the loaded prefix, followed by the server's base URL and the
        // media path; waiting for "/media/" skips the earlier list toast.
        await(() -> toast().contains("/media/"));
        assertEquals("播单加载成功：" + System.getProperty("video.api.url") + "media/iqy_v_19rr0doy6s.mp4",
                toast());

        List<String> failures = new ArrayList<>();
        VideoPlayList.getRealVideoPath(activity, "no_such.mp4", recorder(failures));
        VideoPlayList.getVideoList(activity, "no_such_list", 5, recorder(failures));
        // Both calls end in onFailed, and each message names the unknown id it was given.
        await(() -> failures.size() == 2);
        assertTrue(failures.toString(), failures.contains("unknown video no_such.mp4")
                && failures.contains("unknown play list no_such_list"));

        tap(activity, R.id.tvGoVideoList);
        VideoContainerActivity list = open(nextStarted(), VideoContainerActivity.class);
        // The list screen must fill in with three titles, the same count the first toast reported.
        await(() -> items(list).size() == 3);
    }

    @Test
    public void playedAndCollectedVideosAreListed() throws Exception {
        Intent intent = new Intent().putExtra("playListId", "iqy_m_217742214")
                .putExtra("recommendPid", "tx_0_0xr2q2jc5msrs1d");
        VideoListPlayActivity play = Robolectric.buildActivity(VideoListPlayActivity.class, intent).setup().get();
        // Waits until the VideoView has been given a URI, that is, until the server has answered
        // the play request.
        await(() -> shadowOf(play.<android.widget.VideoView>findViewById(com.zaltabex.playvideo.R.id.videoView))
                .getVideoURIString() != null);
        TextView collect = play.findViewById(com.zaltabex.playvideo.R.id.tvCollect);
        collect.performClick();
        // Collecting flips the button text to its cancel form.
        assertEquals("取消收藏", collect.getText().toString());

        FragmentActivity home = host(new HomePageFragment());
        tap(home, R.id.tvGoPlayHistory);
        VideoContainerActivity history = open(nextStarted(), VideoContainerActivity.class);
        // Playing the video already put it in the history, and the collect tap put it in the
        // collection; each list holds only that title.
        assertEquals("[象棋入门 第2课]", items(history).toString());
        tap(home, R.id.tvGoCollection);
        VideoContainerActivity collection = open(nextStarted(), VideoContainerActivity.class);
        assertEquals("[象棋入门 第2课]", items(collection).toString());

        // a listed video plays again in its own play list; collecting it again drops it
        collection.<ListView>findViewById(com.zaltabex.playvideo.R.id.lvVideos).performItemClick(null, 0, 0);
        // The item click starts a play screen again, carrying both ids stored with the entry.
        Intent again = shadowOf(collection).getNextStartedActivity();
        assertEquals("tx_0_0xr2q2jc5msrs1d", again.getStringExtra("recommendPid"));
        assertEquals("iqy_m_217742214", again.getStringExtra("playListId"));
        // Tapping collect again on the play activity that is still open removes the entry. A new
        // container of type 1001 is then built, so its empty list comes from the stored state
        // after uncollecting.
        collect.performClick();
        assertEquals("收藏", collect.getText().toString());
        assertEquals("[]", items(Robolectric.buildActivity(VideoContainerActivity.class,
                new Intent().putExtra("type", 1001)).setup().get()).toString());
    }

    @Test
    public void pickerHandsBackChosenImages() {
        FragmentActivity activity = host(new HomePageFragment());
        tap(activity, R.id.tvSelectPhoto);
        // The picker is started for a result and must ask for images with multiple selection
        // allowed.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // A ClipData holding two content URIs makes the answer look like a multi-pick result.
        ClipData clip = ClipData.newRawUri("", Uri.parse("content://media/images/11"));
        clip.addItem(new ClipData.Item(Uri.parse("content://media/images/12")));
        Intent chosen = new Intent();
        chosen.setClipData(clip);
        // Clearing the log first means any URI found afterwards was logged while the result was
        // handled.
        ShadowLog.clear();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, chosen);
        // Idling runs work the result handler posted before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        String logs = ShadowLog.getLogs().toString();
        assertTrue(logs, logs.contains("content://media/images/11") && logs.contains("content://media/images/12"));
    }
}
