/*
 * Plays the flip-style chess variant on an 8 by 4 board through SpecialGameActivity and its
 * SpecialChessView. Tests either arrive from the host home screen with VIP set or open the
 * activity directly. board replaces the live piece list with open pieces at chosen squares. Single
 * ACTION_DOWN taps select, flip, move and capture, and the tests then check piece state, the turn
 * label, the winner and the restart dialog. The board style page is also reached from this screen.
 */
package com.dornedex.double_play_chess.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dornedex.double_play_chess.R;
import com.dornedex.double_play_chess.entity.CampColor;
import com.dornedex.double_play_chess.entity.NewPiecesFactory;
import com.dornedex.double_play_chess.entity.Pieces;
import com.dornedex.double_play_chess.entity.SpecialChessView;
import com.dornedex.double_play_chess.entity.SpecialGame;
import com.dornedex.double_play_chess.entity.Style;
import com.dornedex.double_play_chess.entity.Type;
import com.zaltabex.module_host.MainActivity;
import com.zenvatro.libgooglepay.data.VipInfoEntity;
import com.zenvatro.libgooglepay.utils.VipInfoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SpecialGameActivityTest {
    private ActivityController<SpecialGameActivity> controller;
    private SpecialGameActivity activity;
    private SpecialChessView view;

    /**
     * The intent may be null for a plain start. 800 by 400 pixels on eight columns and four rows
     * gives the 100-pixel squares that tap assumes.
     */
    private void open(Intent intent) {
        Style.setStyle(null);
        controller = Robolectric.buildActivity(SpecialGameActivity.class, intent).setup();
        activity = controller.get();
        view = activity.findViewById(R.id.special_chess_view);
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), 0);
        view.layout(0, 0, 800, 400);
    }

    @After
    public void tearDown() {
        // VipInfoUtils is a shared singleton and one test makes the user a forever VIP, so the
        // type is set back to NONE after each test.
        controller.destroy();
        VipInfoUtils.getInstance().getVipInfoEntity().setVipType(VipInfoEntity.VipType.NONE);
    }

    private SpecialGame game() {
        return view.getGame();
    }

    /** Taps the square at column x (1..8), row y (1..4). */
    private void tap(int x, int y) {
        long t = SystemClock.uptimeMillis();
        // Sends only ACTION_DOWN; every selection and move in these tests happens on that event
        // alone. tap(3,2) presses pixel (250,150).
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x * 100 - 50, y * 100 - 50, 0));
    }

    private String turnText() {
        return ((TextView) activity.findViewById(R.id.tv_turn)).getText().toString();
    }

    /** Lays out the given open pieces alone on the board: type, x, y per entry. */
    private void board(Object... spec) {
        // Reads the arguments as triples of type, column and row, so board(RED_MA, 1, 1,
        // BLACK_PAO, 2, 1) leaves two open pieces and nothing else. A wrong order fails the casts,
        // and a length that is not a multiple of 3 runs past the array.
        List<Pieces> all = game().getmAllPiecess();
        all.clear();
        for (int i = 0; i < spec.length; i += 3) {
            Pieces p = NewPiecesFactory.createSignPieces((Type) spec[i], (Integer) spec[i + 1], (Integer) spec[i + 2]);
            p.setOpen(true);
            all.add(p);
        }
    }

    @Test
    public void homeEntryDealsClosedPiecesAndFlipPassesTurn() {
        // With a forever VIP stored, the fanfan entry starts the game rather than a gate.
        VipInfoUtils.getInstance().getVipInfoEntity().setVipType(VipInfoEntity.VipType.FOREVER_VIP);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.zaltabex.module_home.R.id.fanfan).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SpecialGameActivity.class.getName(), started.getComponent().getClassName());
        open(started);

        List<Pieces> all = game().getmAllPiecess();
        assertEquals(32, all.size());
        // Each square is keyed as x*10+y, so (3,2) becomes 32. Thirty-two distinct keys over the
        // 32 squares mean every square holds exactly one piece.
        Set<Integer> squares = new HashSet<>();
        for (Pieces p : all) {
            assertFalse(p.isOpen);
            assertTrue(p.x >= 1 && p.x <= 8 && p.y >= 1 && p.y <= 4);
            squares.add(p.x * 10 + p.y);
        }
        assertEquals(32, squares.size());
        assertEquals("红方走棋", turnText());

        Pieces p = game().getPieces(3, 2);
        // Tapping a closed piece selects it, and the flip button then opens it, clears the
        // selection and hands the turn to black.
        tap(3, 2);
        assertTrue(p.isSelected);
        activity.findViewById(R.id.btn_turn).performClick();
        assertTrue(p.isOpen);
        assertFalse(p.isSelected);
        assertEquals(CampColor.BLACK, game().getRule().getCurrentCamp());
        assertEquals("黑方走棋", turnText());
    }

    @Test
    public void rulesForSelectMoveAndCapture() {
        open(null);
        // Red chariot (5,3), red soldier (1,1), black general (2,1) and black horse (6,2), all
        // open; red moves first.
        board(Type.RED_JU, 5, 3, Type.RED_BING, 1, 1, Type.BLACK_JIANG, 2, 1,
                Type.BLACK_MA, 6, 2);
        // Added without setOpen, so this soldier stays closed.
        Pieces closed = NewPiecesFactory.createSignPieces(Type.BLACK_ZU, 5, 4);
        game().getmAllPiecess().add(closed);
        Pieces ju = game().getPieces(5, 3);

        tap(6, 2); // black's open piece cannot be picked on red's turn
        assertFalse(game().getPieces(6, 2).isSelected);
        tap(5, 3);
        tap(5, 4); // a closed piece cannot be taken: the tap selects it instead
        assertTrue(game().getmAllPiecess().contains(closed));
        assertTrue(closed.isSelected);
        tap(4, 4); // nor can a closed piece move
        assertEquals(5, closed.x);
        tap(5, 3);
        tap(5, 1); // two squares away
        assertEquals(3, ju.y);
        tap(6, 3); // one square
        assertEquals(6, ju.x);
        // A legal move passes the turn.
        assertEquals(CampColor.BLACK, game().getRule().getCurrentCamp());

        tap(6, 2); // black 马 (3) cannot take red 车 (5)
        tap(6, 3);
        // assertSame proves the same chariot object still holds (6,3), untouched.
        assertSame(ju, game().getPieces(6, 3));
        tap(5, 2); // 马 steps aside instead; red's turn
        assertEquals(CampColor.RED, game().getRule().getCurrentCamp());

        tap(1, 1); // 兵 takes 将
        tap(2, 1);
        assertEquals(Type.RED_BING, game().getPieces(2, 1).type);
        // No winner yet, because black still has its horse and the closed soldier.
        assertNull(game().getWinner());
    }

    @Test
    public void gameEndsWhenASideHasNoPieceLeft() {
        open(null);
        // One piece per side, so when the red horse takes the black cannon black has nothing left.
        board(Type.RED_MA, 1, 1, Type.BLACK_PAO, 2, 1);
        tap(1, 1);
        tap(2, 1);
        assertEquals(CampColor.RED, game().getWinner());
        assertEquals("红方胜", turnText());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The positive button deals a new game; idling runs the posted restart before the board
        // and the label are checked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(32, game().getmAllPiecess().size());
        assertEquals("红方走棋", turnText());
    }

    @Test
    public void boardPageChangesTheBoard() {
        open(null);
        activity.findViewById(R.id.btn_qipan).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Chess_QiPan_StyleActivity.class.getName(), intent.getComponent().getClassName());
        // The page extra names the game that opened the style page.
        assertEquals("fanfan", intent.getStringExtra("page"));
        int before = Style.getDefaultStyle().getCheckerboardRes();
        // Backing out straight away keeps the page's default pick, so the shared style switches to
        // the wood board.
        Robolectric.buildActivity(Chess_QiPan_StyleActivity.class, intent).setup().get()
                .findViewById(R.id.ib_back).performClick(); // leaves with the default pick 树林
        assertEquals(R.mipmap.qp_wood, Style.getDefaultStyle().getCheckerboardRes());
        assertTrue(before != R.mipmap.qp_wood);
    }
}
