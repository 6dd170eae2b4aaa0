/*
 * Draws a 9x10 Chinese chess board and turns taps into moves for the Game it was given. A tap
 * first selects a piece of the side to move. A second tap moves it if Rules lists that square as a
 * target. play applies a move by removing any captured piece, moving the piece, switching sides,
 * redrawing and then calling the onMoved listener; it is shared by taps and by callers outside the
 * view. reStart replaces the game and resets both the selection and the side to move.
 */
package com.dornedex.double_play_chess.entity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Desc: 象棋棋盘：画棋盘与棋子，点选本方棋子后点目标位置走子，红方先走
 */
public class ChessView extends BaseChessView {
    private Game game;
    private Pieces selected;
    /**
     * The side to move. play flips it after every move and reStart sets it back to red.
     */
    private CampColor currentCamp = CampColor.RED;
    private Runnable onMoved;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ChessView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(2);
    }

    @Override
    public void reStart(BaseGame baseGame) {
        game = (Game) baseGame;
        selected = null;
        currentCamp = CampColor.RED;
        invalidate();
    }

    @Override
    public Game getGame() {
        return game;
    }

    public CampColor getCurrentCamp() {
        return currentCamp;
    }

    /**
     * 每走完一步(换边之后)调用
     */
    public void setOnMovedListener(Runnable onMoved) {
        this.onMoved = onMoved;
    }

    /**
     * 把棋子移到 (x, y)，吃掉并返回那里的棋子(没有则为 null)；不换边、不重画
     */
    public Pieces movePieces(Pieces pieces, int x, int y) {
        // No legality check is made here. A captured piece is removed from the list before the
        // mover takes its square, so getPieces never finds two pieces on one cell.
        Pieces eaten = game.getPieces(x, y);
        if (eaten != null) {
            game.getmAllPiecess().remove(eaten);
        }
        pieces.x = x;
        pieces.y = y;
        return eaten;
    }

    /**
     * 走一步棋：移动、换边、重画并通知
     */
    public void play(int fromX, int fromY, int toX, int toY) {
        // Clears the highlight first; otherwise the moved piece would stay selected after the turn
        // passes.
        select(null);
        // A piece must stand at (fromX, fromY), or movePieces receives null.
        movePieces(game.getPieces(fromX, fromY), toX, toY);
        currentCamp = currentCamp.switchColor();
        invalidate();
        if (onMoved != null) {
            onMoved.run();
        }
    }

    private void select(Pieces pieces) {
        if (selected != null) {
            selected.setSelect(false);
        }
        selected = pieces;
        if (pieces != null) {
            pieces.setSelect(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only finger-up is handled, and nothing happens while the view is disabled, has no game,
        // or a king has fallen. The event is consumed in every case.
        if (event.getAction() != MotionEvent.ACTION_UP || !isEnabled() || game == null || game.checkGameOver() != null) {
            return true;
        }
        performClick();
        // Maps a touch to 1-based cells. On a 900 px wide view, a tap at x 450 gives 450*9/900 =
        // 4.5, truncated to 4, plus 1: column 5.
        int x = (int) (event.getX() * 9 / getWidth()) + 1, y = (int) (event.getY() * 10 / getHeight()) + 1;
        Pieces p = game.getPieces(x, y);
        // Tapping one of the mover's own pieces always selects it. Any other tap moves the
        // selected piece only if Rules lists that square.
        if (p != null && p.type.campColor == currentCamp) {
            select(p);
        } else if (selected != null) {
            for (int[] to : Rules.getNextMove(selected.type, new int[]{selected.x, selected.y}, game)) {
                if (to[0] == x && to[1] == y) {
                    play(selected.x, selected.y, x, y);
                    return true;
                }
            }
        }
        // An illegal target leaves the selection unchanged.
        invalidate();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
        // Keeps a 9:10 ratio inside the offered space: an offer of 900 x 1200 yields 900 x
        // min(1200, 1000) = 900 x 1000.
        setMeasuredDimension(Math.min(w, h * 9 / 10), Math.min(h, w * 10 / 9));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (game == null) {
            return;
        }
        float cw = getWidth() / 9f, ch = getHeight() / 10f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(ResCache.getBitmap(getContext(), Style.getDefaultStyle().getCheckerboardRes()), null, rect, null);
        for (int i = 0; i < 10; i++) {
            canvas.drawLine(cw / 2, ch * (i + .5f), cw * 8.5f, ch * (i + .5f), paint);
        }
        for (int i = 0; i < 9; i++) {
            boolean edge = i == 0 || i == 8;
            // The edge columns run the full height. Inner columns stop at row 5 and restart at row
            // 6, which leaves the river gap.
            canvas.drawLine(cw * (i + .5f), ch / 2, cw * (i + .5f), ch * (edge ? 9.5f : 4.5f), paint);
            canvas.drawLine(cw * (i + .5f), ch * 5.5f, cw * (i + .5f), ch * 9.5f, paint);
        }
        for (float top : new float[]{.5f, 7.5f}) {
            // Draws the palace diagonals across columns 4 to 6, on rows 1 to 3 and rows 8 to 10.
            canvas.drawLine(cw * 3.5f, ch * top, cw * 5.5f, ch * (top + 2), paint);
            canvas.drawLine(cw * 5.5f, ch * top, cw * 3.5f, ch * (top + 2), paint);
        }
        for (Pieces p : game.getmAllPiecess()) {
            // Piece (x, y) fills the cell from x-1 to x and y-1 to y in cell units, the same
            // 1-based grid onTouchEvent maps taps to.
            rect.set((p.x - 1) * cw, (p.y - 1) * ch, p.x * cw, p.y * ch);
            canvas.drawBitmap(ResCache.getBitmap(getContext(), p.resId), null, rect, null);
        }
    }
}
