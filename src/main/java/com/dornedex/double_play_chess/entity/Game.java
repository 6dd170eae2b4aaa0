/*
 * Holds the list of pieces on the board and answers queries about it: which piece stands on a
 * square, and whether a king has been captured. The list is handed out directly, so ChessView
 * removes captured pieces from it in place. copy gives the computer its own list to search on, and
 * newGame starts from a fresh set of pieces.
 */
package com.dornedex.double_play_chess.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 象棋对局：9x10 盘面，红方在下(第 10 行)，黑方在上(第 1 行)
 */
public class Game extends BaseGame {
    private final List<Pieces> mAllPiecess;

    public Game() {
        this(PiecesFactory.createAllPiecess(false));
    }

    private Game(List<Pieces> piecess) {
        mAllPiecess = piecess;
    }

    public List<Pieces> getmAllPiecess() {
        return mAllPiecess;
    }

    /**
     * 位于 (x, y) 的棋子，没有则为 null
     */
    public Pieces getPieces(int x, int y) {
        // A linear scan in which the first match is returned.
        for (Pieces p : mAllPiecess) {
            if (p.x == x && p.y == y) {
                return p;
            }
        }
        return null;
    }

    /**
     * @return 对局未结束为 null，否则为胜方(对方的帅/将已被吃)
     */
    public CampColor checkGameOver() {
        boolean red = false, black = false;
        for (Pieces p : mAllPiecess) {
            red |= p.type == Type.RED_SHUAI;
            black |= p.type == Type.BLACK_JIANG;
        }
        // With the red shuai gone, black wins. If both kings are gone, black is returned because
        // red is tested first.
        return !red ? CampColor.BLACK : !black ? CampColor.RED : null;
    }

    /**
     * 复制盘面，供电脑在后台搜索
     */
    public Game copy() {
        // A new list of per-piece copies, so captures on the copy remove pieces from its own list
        // only.
        List<Pieces> piecess = new ArrayList<>(mAllPiecess.size());
        for (Pieces p : mAllPiecess) {
            piecess.add(p.copy());
        }
        return new Game(piecess);
    }

    @Override
    public void reSetStyle() {
        for (Pieces p : mAllPiecess) {
            p.resetStyle();
        }
    }

    @Override
    public BaseGame newGame() {
        return new Game();
    }
}
