/*
 * Tests MineActivity. Each entry row opens its screen, the clear-cache entry shows a confirm
 * dialog, then a timed progress dialog, then a toast, and the feedback screen rejects empty text.
 * A new MineActivity is built before each test. open clicks a row, reads the started intent from
 * that activity's shadow, checks the target class and builds it.
 */
package com.zaltabex.module_home.Page.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlevel.module_google_pay.SubscribeVipActivity;
import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.ui.AboutUsActivity;
import com.zaltabex.libbasecoreui.ui.FeedBackActivity;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.libbasecoreui.widget.CustomProgressDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class MineActivityTest {
    private MineActivity mine;

    @Before
    public void setUp() {
        mine = Robolectric.buildActivity(MineActivity.class).setup().get();
    }

    /** Taps an entry of the mine page and opens the screen it started. */
    private <T extends Activity> T open(int rowId, Class<T> expected) {
        mine.findViewById(rowId).performClick();
        // This reads the intent queue of the mine activity itself; the VIP entry further down is
        // read from the application's queue instead.
        Intent intent = shadowOf(mine).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** ToastUtils shows its text in a view of its own, not through Toast.setText. */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void entriesOpenTheirPages() {
        // The privacy text must contain both the app name and the studio name, which shows the
        // page fills them into its content.
        String privacy = text(open(com.zaltabex.module_home.R.id.prince, PrivacyWebActivity.class), R.id.tvProtocolContent);
        assertTrue(privacy, privacy.contains("Chinese Chess Master") && privacy.contains("Sample Studio"));

        AboutUsActivity about = open(com.zaltabex.module_home.R.id.aboutus, AboutUsActivity.class);
        assertEquals("Chinese Chess Master", text(about, R.id.tvAboutName));
        // The version line holds the version name followed by the version code in brackets.
        assertEquals("版本 1.0.2（6）", text(about, R.id.tvAboutVersion));

        mine.findViewById(com.zaltabex.module_home.R.id.vipView).performClick();
        Intent vip = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SubscribeVipActivity.class.getName(), vip.getComponent().getClassName());

        mine.findViewById(com.zaltabex.module_home.R.id.fanhui).performClick();
        // The back entry only finishes the activity; no intent is checked.
        assertTrue(mine.isFinishing());
    }

    @Test
    public void clearCacheAsksThenShowsProgressThenToast() {
        mine.findViewById(com.zaltabex.module_home.R.id.clear).performClick();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips instanceof CommonTipsDialog && tips.isShowing());
        // Cancel must close the dialog without starting the clear.
        tips.findViewById(R.id.tvTipsCancel).performClick();
        assertFalse(tips.isShowing());

        mine.findViewById(com.zaltabex.module_home.R.id.clear).performClick();
        // The second tap shows a new tips dialog, so the latest dialog is that one. Confirming it
        // makes the progress dialog the latest.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvTipsConfirm).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof CustomProgressDialog && progress.isShowing());
        // The dialog is still up after 1400 ms of main-looper time and gone after 100 ms more. So
        // its dismissal is posted with a delay above 1400 ms and at most 1500 ms, and the success
        // toast comes with it.
        ShadowLooper.idleMainLooper(1400, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(progress.isShowing());
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertFalse(progress.isShowing());
        assertEquals("清理成功", toast());
    }

    @Test
    public void feedbackRefusesEmptyTextAndAcceptsFilledText() {
        FeedBackActivity feedback = open(com.zaltabex.module_home.R.id.yijian, FeedBackActivity.class);
        feedback.findViewById(R.id.btnFeedbackSubmit).performClick();
        // Empty input shows a toast and keeps the screen open; after text is entered, the same
        // button finishes the activity.
        assertEquals("请输入反馈内容", toast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.etFeedback)).setText("悔棋按钮");
        feedback.findViewById(R.id.btnFeedbackSubmit).performClick();
        assertTrue(feedback.isFinishing());
    }
}
