/*
 * Drives the two-player Chinese chess screen under Robolectric by tapping its board view, and
 * checks move generation directly on a bare Game. Each test builds a fresh NormalGameActivity and
 * lays out its ChessView at 900 by 1000 pixels, so tap and at address the same 1-based column and
 * row squares the model uses. Positions are set up by editing the live list from getmAllPiecess.
 * The tests then compare piece types, the side to move, the result dialog and the style resources
 * in use.
 */
package com.dornedex.double_play_chess.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dornedex.double_play_chess.R;
import com.dornedex.double_play_chess.entity.CampColor;
import com.dornedex.double_play_chess.entity.ChessView;
import com.dornedex.double_play_chess.entity.Game;
import com.dornedex.double_play_chess.entity.Pieces;
import com.dornedex.double_play_chess.entity.PiecesFactory;
import com.dornedex.double_play_chess.entity.Rules;
import com.dornedex.double_play_chess.entity.Style;
import com.dornedex.double_play_chess.entity.Type;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NormalGameActivityTest {
    private ActivityController<NormalGameActivity> controller;
    private ChessView view;

    @Before
    public void open() {
        // Style is static and the style test below changes it, so it is reset before each activity
        // is built to keep tests independent.
        Style.setStyle(null);
        controller = Robolectric.buildActivity(NormalGameActivity.class).setup();
        view = controller.get().findViewById(R.id.chess_view);
        // Nine columns by ten rows on 900 by 1000 pixels gives 100-pixel squares, which tap's
        // arithmetic depends on; an unlaid view has no size and would ignore touches.
        view.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 900, 1000);
    }

    @After
    public void close() {
        controller.destroy();
    }

    /**
     * Sends down then up at the centre of square (x, y), both stamped with the same time; tap(8,1)
     * presses pixel (750,50).
     */
    private void tap(int x, int y) {
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x * 100 - 50, y * 100 - 50, 0));
        }
    }

    private Type at(int x, int y) {
        // An empty square gives null, which the assertNull checks rely on.
        Pieces p = view.getGame().getPieces(x, y);
        return p == null ? null : p.type;
    }

    @Test
    public void twoPlayersMoveInTurnByTheRules() {
        tap(8, 1); tap(7, 3);                        // black first: refused
        tap(2, 10); tap(4, 9);                       // horse leg blocked by the elephant: refused
        // Both refused attempts must leave the two horses on their starting squares.
        assertEquals(Type.BLACK_MA, at(8, 1));
        assertEquals(Type.RED_MA, at(2, 10));
        tap(8, 8); tap(5, 8);                        // 炮二平五
        tap(8, 1); tap(7, 3);                        // 马8进7
        assertEquals(Type.RED_PAO, at(5, 8));
        assertEquals(Type.BLACK_MA, at(7, 3));
        assertNull(at(8, 1));
        // One red move and one black move hand the turn back to red.
        assertEquals(CampColor.RED, view.getCurrentCamp());
        tap(2, 8); tap(2, 1);                        // 炮八进七 takes the horse over the cannon
        assertEquals(Type.RED_PAO, at(2, 1));
        // The capture removes the horse from the list, taking it from 32 pieces to 31.
        assertEquals(31, view.getGame().getmAllPiecess().size());
    }

    @Test
    public void takingTheGeneralEndsTheGame() {
        // This is the game's own list, so clearing it empties the board the view draws and plays
        // on.
        List<Pieces> all = view.getGame().getmAllPiecess();
        all.clear();
        all.add(PiecesFactory.createSignPieces(Type.RED_JU, 5, 6));
        all.add(PiecesFactory.createSignPieces(Type.RED_SHUAI, 4, 10));
        all.add(PiecesFactory.createSignPieces(Type.BLACK_JIANG, 5, 1));
        // With both generals on the board there is no winner yet.
        assertNull(view.getGame().checkGameOver());
        tap(5, 6); tap(5, 1);
        assertEquals(CampColor.RED, view.getGame().checkGameOver());
        // The capture of the general has just shown the result dialog, so the latest dialog is
        // that one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("红方胜", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // With the red general removed by hand the check reports black, so the result follows
        // which general is gone, not who moved last.
        all.remove(view.getGame().getPieces(4, 10));
        assertEquals(CampColor.BLACK, view.getGame().checkGameOver());
        // The positive button starts a new game; idling the main looper runs the posted work
        // before the full 32-piece board and red to move are checked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(32, view.getGame().getmAllPiecess().size());
        assertEquals(CampColor.RED, view.getCurrentCamp());
    }

    @Test
    public void rulesOfEachPiece() {
        // getNextMove takes the moving type and square as arguments, so the cannon at (5,5) and
        // the elephant at (7,6) are tested without being on the list.
        Game g = new Game();
        List<Pieces> all = g.getmAllPiecess();
        all.clear();
        all.add(PiecesFactory.createSignPieces(Type.BLACK_ZU, 5, 3));
        all.add(PiecesFactory.createSignPieces(Type.BLACK_JU, 5, 1));
        all.add(PiecesFactory.createSignPieces(Type.RED_BING, 3, 5));
        // cannon: one screen to capture (5,1), none past its own soldier (3,5)
        assertEquals("[5,1, 5,4, 4,5, 6,5, 7,5, 8,5, 9,5, 5,6, 5,7, 5,8, 5,9, 5,10]", moves(Type.RED_PAO, 5, 5, g));
        // The black soldier on row 3 has not crossed the river, so only (5,4) straight ahead is
        // allowed.
        assertEquals("[5,4]", moves(Type.BLACK_ZU, 5, 3, g));                 // forward only before the river
        assertEquals("[3,4, 2,5, 4,5]", moves(Type.RED_BING, 3, 5, g));       // sideways after it
        assertEquals("[5,8, 9,8]", moves(Type.RED_XIANG, 7, 6, g));           // stays on its half
        // A red piece on (8,7) sits on the eye between (7,6) and (9,8), which removes (9,8) from
        // the list.
        all.add(PiecesFactory.createSignPieces(Type.RED_XIANG, 8, 7));
        assertEquals("[5,8]", moves(Type.RED_XIANG, 7, 6, g));                // eye blocked
        assertEquals("[5,9]", moves(Type.RED_SHI, 4, 8, g));                  // palace
        // From (5,2) the general cannot step onto its own chariot at (5,1) or its soldier at
        // (5,3), leaving the two sideways squares.
        assertEquals("[4,2, 6,2]", moves(Type.BLACK_JIANG, 5, 2, g));         // palace, not onto its own
    }

    private static String moves(Type t, int x, int y, Game g) {
        List<int[]> m = Rules.getNextMove(t, new int[]{x, y}, g);
        // Sorts by the key y*10+x, so row first and then column: (5,1) has key 15 and comes before
        // (5,4) with 45. Columns stay below 10, so keys never collide within a row.
        Collections.sort(m, (a, b) -> a[1] * 10 + a[0] - b[1] * 10 - b[0]);
        List<String> out = new ArrayList<>();
        for (int[] to : m) out.add(to[0] + "," + to[1]);
        return out.toString();
    }

    @Test
    public void stylePagesAndDialogChangeTheOpenGame() {
        // The board before any pick is recorded, so the check below proves the pick really changed
        // it.
        int board = Style.getDefaultStyle().getCheckerboardRes();
        controller.get().findViewById(R.id.btn_qipan).performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        // The extra tells the style page which game opened it.
        assertEquals("duiyi", intent.getStringExtra("page"));
        pick(Robolectric.buildActivity(Chess_QiPan_StyleActivity.class, intent).setup().get(), 1); // 树林
        assertTrue(board != R.mipmap.qp_wood);
        assertEquals(R.mipmap.qp_wood, Style.getDefaultStyle().getCheckerboardRes());

        controller.get().findViewById(R.id.btn_qizi).performClick();
        pick(Robolectric.buildActivity(Chess_QiZi_StyleActivity.class,
                shadowOf(controller.get()).getNextStartedActivity()).setup().get(), 1); // 光滑
        // The piece on (1,1) is the black chariot; its image follows the newly picked piece style.
        assertEquals(R.mipmap.qz_polish_black_ju, view.getGame().getPieces(1, 1).resId);

        controller.get().findViewById(R.id.btn_board).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // 城堡
        assertEquals(R.mipmap.qp_canvas, Style.getDefaultStyle().getCheckerboardRes());
    }

    private static void pick(Activity page, int row) {
        // RecyclerView creates view holders only for rows that have been laid out. Measuring and
        // laying it out at 500 by 2000 binds the row, otherwise findViewHolderForAdapterPosition
        // would return null. The back button must then finish the page.
        RecyclerView list = page.findViewById(R.id.rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 500, 2000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        page.findViewById(R.id.ib_back).performClick();
        assertTrue(page.isFinishing());
    }
}
