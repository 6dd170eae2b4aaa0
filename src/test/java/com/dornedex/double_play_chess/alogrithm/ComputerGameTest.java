/*
 * Covers play against the computer: from the splash screen or the home menu into
 * NormalGameActivity with a level extra, and black's answer to a hanging piece. It also checks the
 * SearchModel alpha-beta search on its own. The screen tests lay out ChessView at 900 by 1000
 * pixels and tap 100-pixel squares. The search tests bind a Game to a bare ChessView with reStart
 * before calling search, then compare sorted piece snapshots or the chosen piece and target.
 */
package com.dornedex.double_play_chess.alogrithm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dornedex.double_play_chess.Activity.HomeActivity;
import com.dornedex.double_play_chess.Activity.NormalGameActivity;
import com.dornedex.double_play_chess.R;
import com.dornedex.double_play_chess.entity.CampColor;
import com.dornedex.double_play_chess.entity.ChessView;
import com.dornedex.double_play_chess.entity.Game;
import com.dornedex.double_play_chess.entity.Pieces;
import com.dornedex.double_play_chess.entity.Type;
import com.hzy.chinese.jchess.activity.SplashActivity;
import com.zaltabex.module_home.utils.LevelUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ComputerGameTest {

    @Test
    public void splashOpensTheComputerGameWhichTakesAHangingPiece() throws Exception {
        // Level 0 is stored before the splash starts, and the game intent is expected to carry it.
        LevelUtils.setLevel(RuntimeEnvironment.getApplication(), 0);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances two seconds of main-looper time so the splash's delayed start runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        // The default of -1 makes an absent extra fail the check.
        assertEquals(0, intent.getIntExtra(NormalGameActivity.EXTRA_LEVEL, -1));

        ActivityController<NormalGameActivity> game = Robolectric.buildActivity(NormalGameActivity.class, intent).setup();
        ChessView view = game.get().findViewById(R.id.chess_view);
        view.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 900, 1000);
        tap(view, 8, 8);
        tap(view, 8, 1);                              // 炮二进七 takes the horse; the cannon hangs
        assertFalse(view.isEnabled());                // red waits while black thinks
        // Polls for up to 300 rounds of 100 ms, about 30 seconds of real time. The sleeps give
        // black's search time to finish, and each idle runs what it posts to the main looper. The
        // loop stops as soon as the turn is back with red.
        for (int i = 0; i < 300 && view.getCurrentCamp() == CampColor.BLACK; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(CampColor.RED, view.getCurrentCamp());
        // The black chariot from (9,1) has taken the cannon on (8,1); two captures leave 30 of the
        // 32 pieces.
        assertEquals(Type.BLACK_JU, view.getGame().getPieces(8, 1).type);
        assertEquals(30, view.getGame().getmAllPiecess().size());
        assertTrue(view.isEnabled());
        game.destroy();
    }

    private static void tap(View view, int x, int y) {
        long t = SystemClock.uptimeMillis();
        // Same down-then-up tap as in NormalGameActivityTest, at the centre of 100-pixel square
        // (x, y).
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x * 100 - 50, y * 100 - 50, 0));
        }
    }

    @Test
    public void homeMenuComputerButtonOpensTheComputerMode() {
        // Gives every media source default info, so any player the home screen sets up does not
        // throw under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.person_computer).performClick();
        assertEquals(0, shadowOf(home).getNextStartedActivity().getIntExtra(NormalGameActivity.EXTRA_LEVEL, -1));
        home.findViewById(R.id.person_person).performClick();
        // The person-to-person game starts without any level extra.
        assertFalse(shadowOf(home).getNextStartedActivity().hasExtra(NormalGameActivity.EXTRA_LEVEL));
    }

    @Test
    public void searchLeavesTheBoardAsItWas() {
        Application app = RuntimeEnvironment.getApplication();
        Game game = new Game();
        ChessView view = new ChessView(app, null);
        view.reStart(game);
        // A sorted snapshot taken before the depth-2 search; equality afterwards shows the search
        // undid every trial move. The best move must belong to black.
        List<String> before = board(game);
        AlphaBetaNode best = new SearchModel(view, 2).search(game);
        assertEquals(before, board(game));
        assertEquals(CampColor.BLACK, best.piece.type.campColor);
    }

    /** A red cannon on the open 9 file, guarded by its chariot, that only the black chariot can take. */
    private static Game bait() {
        Game game = new Game();
        // Removes whatever stands on (9,4) and (9,7) and moves the red cannon from (8,8) onto
        // (9,7).
        game.getmAllPiecess().remove(game.getPieces(9, 4));
        game.getmAllPiecess().remove(game.getPieces(9, 7));
        Pieces cannon = game.getPieces(8, 8);
        cannon.x = 9;
        cannon.y = 7;
        return game;
    }

    @Test
    public void aNewGameIsSearchedAtTheOpeningDepthAfterAnEndgame() {
        ChessView view = new ChessView(RuntimeEnvironment.getApplication(), null);
        Game opening = bait();
        view.reStart(opening);
        AlphaBetaNode first = new SearchModel(view, 0).search(opening);
        Game endgame = new Game();
        // Keeps only the red general, the black general and the black chariot.
        endgame.getmAllPiecess().removeIf(p -> p.type != Type.RED_SHUAI && p.type != Type.BLACK_JIANG && p.type != Type.BLACK_JU);
        view.reStart(endgame);
        new SearchModel(view, 0).search(endgame);
        Game again = bait();
        view.reStart(again);
        AlphaBetaNode second = new SearchModel(view, 0).search(again);
        // The second bait search at level 0 must pick the same piece and target as the first, so
        // the endgame search in between must not change how a fresh opening is searched.
        assertEquals(first.piece.type + "@" + first.to[0] + "," + first.to[1], second.piece.type + "@" + second.to[0] + "," + second.to[1]);
    }

    private static List<String> board(Game game) {
        List<String> s = new ArrayList<>();
        // Entries read like type@x,y and are sorted, so the order of the piece list does not
        // affect the comparison.
        for (Pieces p : game.getmAllPiecess()) s.add(p.type + "@" + p.x + "," + p.y);
        Collections.sort(s);
        return s;
    }
}
