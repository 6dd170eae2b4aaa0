/*
 * A Robolectric test that drives HomeActivity through its menu. It checks that the background
 * music starts with the winter track and that the music button toggles playback and its label.
 * Choosing the first entry of the change-music dialog must swap in the spring track and release
 * the old player. The two game buttons must start NormalGameActivity and SpecialGameActivity, and
 * the back key must ask for confirmation before finishing. Audio runs through ShadowMediaPlayer,
 * and the test reaches dialogs through ShadowDialog.
 */
package com.dornedex.double_play_chess.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.dornedex.double_play_chess.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** The host has no audio decoder: every sound is known as one minute long. */
    @Before
    public void decoder() {
        // Zero preparation delay lets prepare finish at once, so the player can reach the playing
        // state during setup.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /**
     * The raw resource id the shadow player was created from, used to tell the tracks apart.
     */
    private static int track(MediaPlayer player) {
        return shadowOf(player).getSourceResId();
    }

    private static String started(HomeActivity home, int buttonId) {
        home.findViewById(buttonId).performClick();
        // getNextStartedActivity consumes the recorded intent, so each call sees only the start
        // caused by its own click.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void menuPlaysMusicOpensGamesAndAsksBeforeLeaving() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        Button music = home.findViewById(R.id.musicController);
        assertTrue(home.mediaPlayer.isPlaying());
        assertEquals(R.raw.winter, track(home.mediaPlayer));
        assertEquals("关闭音乐", music.getText().toString());

        music.performClick();
        assertFalse(home.mediaPlayer.isPlaying());
        assertEquals("打开音乐", music.getText().toString());

        MediaPlayer winter = home.mediaPlayer;
        home.findViewById(R.id.changeMusic).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals(R.raw.spring, track(home.mediaPlayer));
        assertTrue(home.mediaPlayer.isPlaying());
        // END is the state after release, which shows the previous player was freed rather than
        // reused.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(winter).getState());
        assertEquals("关闭音乐", music.getText().toString());
        music.performClick();
        assertFalse(home.mediaPlayer.isPlaying());

        assertEquals(NormalGameActivity.class.getName(), started(home, R.id.person_person));
        assertEquals(SpecialGameActivity.class.getName(), started(home, R.id.person_special));

        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Dialog button clicks reach their listeners through a main-looper message, so idling runs
        // them before the finishing check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.isFinishing());
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
        controller.destroy();
        // Destroying the activity must also release the current player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(home.mediaPlayer).getState());
    }
}
