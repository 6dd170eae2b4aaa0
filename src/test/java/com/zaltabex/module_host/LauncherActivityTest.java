/*
 * Tests LauncherActivity's privacy consent step. On a first start it shows the dialog. Agreeing
 * stores a flag in MMKV, finishes the launcher and starts MainActivity, which shows HomeFragment.
 * Cancelling finishes the launcher without storing the flag or starting anything. start builds a
 * new launcher on each call and returns the latest dialog, and nextStarted pops from the
 * application's queue of started intents.
 */
package com.zaltabex.module_host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;


import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.constants.ConfigConstants;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.module_home.Page.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    /**
     * The key is the enum constant's name, so the test reads the same MMKV entry the launcher
     * writes through ConfigConstants.
     */
    private static final String FLAG = ConfigConstants.MMKVKEY.privacyDialogIsShow.name();
    private LauncherActivity launcher;

    private Dialog start() {
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // This is null when the launcher showed no dialog, as on a start after consent once
        // ShadowDialog has been reset.
        return ShadowDialog.getLatestDialog();
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void agreeingOpensTheMainScreenWithHomeAndIsRemembered() {
        Dialog dialog = start();
        assertTrue(dialog.isShowing());
        assertEquals("用户隐私协议", ((TextView) dialog.findViewById(R.id.tvPrivacyTitle)).getText().toString());
        String text = ((TextView) dialog.findViewById(R.id.tvPrivacyContent)).getText().toString();
        assertTrue(text, text.contains(AppConfigInfo.APP_NAME) && text.contains(AppConfigInfo.APP_COMPANY));
        assertEquals("同意", ((TextView) dialog.findViewById(R.id.btnPrivacyConfirm)).getText().toString());

        dialog.findViewById(R.id.btnPrivacyConfirm).performClick();
        // Idling runs the posted dismissal and start work before the state is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertTrue(MmkvUtils.get(FLAG, false));
        assertTrue(launcher.isFinishing());
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The first fragment in the manager must be the home page, and its view must already exist
        // after setup.
        Fragment page = main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(page instanceof HomeFragment);
        assertNotNull(page.getView());
        ViewGroup tab = main.findViewById(com.zaltabex.module_host.R.id.tab);
        // The tab bar must hold a single tab, and that tab must start out selected.
        assertEquals(1, tab.getChildCount());
        assertTrue(tab.getChildAt(0).isSelected());

        // A second start finds the stored answer and goes straight on.
        ShadowDialog.reset();
        // The reset cleared the earlier dialog, so a null latest dialog proves the second launcher
        // showed none. The stored flag is what sends it straight to MainActivity.
        start();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void cancellingClosesTheApp() {
        start().findViewById(R.id.btnPrivacyCancel).performClick();
        assertTrue(launcher.isFinishing());
        // The default of false covers both an entry that is absent and one stored as false.
        assertFalse(MmkvUtils.get(FLAG, false));
        assertNull(nextStarted());
    }
}
