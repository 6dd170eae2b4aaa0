/*
 * Holds one move chosen by the search. from and to are {x, y} board pairs that NormalGameActivity
 * passes straight to ChessView.play.
 */
package com.dornedex.double_play_chess.alogrithm;

import com.dornedex.double_play_chess.entity.Pieces;

/**
 * 一步着法：棋子、起点、终点及其搜索值
 */
public class AlphaBetaNode {
    public Pieces piece;
    public int[] from;
    public int[] to;
    public int value;

    public AlphaBetaNode(Pieces piece, int[] from, int[] to) {
        this.piece = piece;
        this.from = from;
        this.to = to;
    }
}
