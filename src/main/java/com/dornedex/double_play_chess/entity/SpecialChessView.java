/*
 * Draws the 8x4 dark-piece board and applies taps to the SpecialGame it was given. Legality is
 * decided by the game's NewRule: canSelect governs picking a piece and canMove governs moving it.
 * Flipping a closed piece goes through setCurrentToOpen, which is called from outside. A move or a
 * flip ends in passTurn, which switches the rule's current side and then calls the turn listener.
 */
package com.dornedex.double_play_chess.entity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 翻翻棋棋盘：8 列 4 行，点选棋子，再点目标格走子或吃子
 */
public class SpecialChessView extends BaseChessView {
    private SpecialGame mGame;
    private Pieces mSelected;
    private Runnable mOnTurn;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpecialChessView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mPaint.setStrokeWidth(3);
        mPaint.setColor(Color.DKGRAY);
    }

    /**
     * 每次换手后调用，用于刷新走棋方和判断胜负
     */
    public void setOnTurnListener(Runnable r) {
        mOnTurn = r;
    }

    @Override
    public void reStart(BaseGame baseGame) {
        mGame = (SpecialGame) baseGame;
        mSelected = null;
        invalidate();
    }

    @Override
    public SpecialGame getGame() {
        return mGame;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        // Square cells: the height is half the width, giving 4 rows of 8 columns.
        setMeasuredDimension(w, w / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mGame == null) {
            return;
        }
        float cell = getWidth() / 8f;
        draw(canvas, Style.getDefaultStyle().getCheckerboardRes(), new RectF(0, 0, cell * 8, cell * 4));
        for (int i = 0; i <= 8; i++) {
            canvas.drawLine(i * cell, 0, i * cell, cell * 4, mPaint);
        }
        for (int i = 0; i <= 4; i++) {
            canvas.drawLine(0, i * cell, cell * 8, i * cell, mPaint);
        }
        for (Pieces p : mGame.getmAllPiecess()) {
            draw(canvas, p.resId, new RectF((p.x - 1) * cell, (p.y - 1) * cell, p.x * cell, p.y * cell));
        }
    }

    private void draw(Canvas canvas, int resId, RectF r) {
        // A resId of 0 draws nothing, so a piece without an image is skipped.
        Bitmap b = resId == 0 ? null : ResCache.getBitmap(getContext(), resId);
        if (b != null) {
            canvas.drawBitmap(b, null, r, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts on finger-down and ignores taps once a side has no pieces left.
        if (mGame == null || event.getAction() != MotionEvent.ACTION_DOWN || mGame.getWinner() != null) {
            return true;
        }
        float cell = getWidth() / 8f;
        int x = (int) (event.getX() / cell) + 1, y = (int) (event.getY() / cell) + 1;
        // A touch on the right or bottom edge maps to column 9 or row 5 and is ignored.
        if (x > 8 || y > 4) {
            return true;
        }
        Pieces target = mGame.getPieces(x, y);
        NewRule rule = mGame.getRule();
        // canMove always receives a position: an empty cell is passed as a placeholder Pieces at
        // (x, y).
        if (mSelected != null && rule.canMove(mSelected, target != null ? target : emptyAt(x, y))) {
            // Removes the captured piece. On an empty cell target is null and the list is
            // unchanged.
            mGame.getmAllPiecess().remove(target);
            mSelected.x = x;
            mSelected.y = y;
            select(null);
            passTurn();
        } else if (rule.canSelect(target)) {
            select(target);
        }
        return true;
    }

    private static Pieces emptyAt(int x, int y) {
        Pieces p = new Pieces(-1);
        p.x = x;
        p.y = y;
        return p;
    }

    private void select(Pieces p) {
        if (mSelected != null) {
            mSelected.setSelect(false);
        }
        mSelected = p;
        if (p != null) {
            p.setSelect(true);
        }
        invalidate();
    }

    /**
     * 翻开选中的暗子，并交给对方走
     */
    public void setCurrentToOpen() {
        // Only a selected closed piece in a game that is still running can be flipped.
        if (mGame == null || mSelected == null || mSelected.isOpen || mGame.getWinner() != null) {
            return;
        }
        mSelected.setOpen(true);
        select(null);
        passTurn();
    }

    private void passTurn() {
        NewRule rule = mGame.getRule();
        // The turn is held by the rule, not by the view. mOnTurn runs after the switch, so it sees
        // the new side.
        rule.setCurrentCamp(rule.getCurrentCamp().switchColor());
        invalidate();
        if (mOnTurn != null) {
            mOnTurn.run();
        }
    }
}
