/*
 * Lays out the 32 pieces of the standard opening position on a 9-column, 10-row grid, every piece
 * face up. Red back-rank pieces, cannons and soldiers sit on rows 1, 3 and 4, and black's are
 * mirrored on rows 10, 8 and 7; the flag can flip that layout top to bottom. Each piece takes the
 * next id from a static counter that Pieces.copy also draws from.
 */
package com.dornedex.double_play_chess.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 创建盘面或棋子
 */

public class PiecesFactory {
    public static int id;

    public static List<Pieces> createAllPiecess(boolean isBothYang) {
        // Rows are mapped as |yangX - r|. With the flag true, yangX is 0, so row r stays r. With
        // it false, yangX is 11, so red's row 1 becomes 10 and black's row 10 becomes 1, swapping
        // the sides.
        int yangX = isBothYang ? 0 : 11;

        List<Pieces> piecess = new ArrayList<>(32);

        piecess.add(createSignPieces(Type.RED_JU, 1, Math.abs(yangX - 1)));
        piecess.add(createSignPieces(Type.RED_JU, 9, Math.abs(yangX - 1)));
        piecess.add(createSignPieces(Type.BLACK_JU, 1, Math.abs(yangX - 10)));
        piecess.add(createSignPieces(Type.BLACK_JU, 9, Math.abs(yangX - 10)));

        piecess.add(createSignPieces(Type.RED_MA, 2, Math.abs(yangX - 1)));
        piecess.add(createSignPieces(Type.RED_MA, 8, Math.abs(yangX - 1)));
        piecess.add(createSignPieces(Type.BLACK_MA, 2, Math.abs(yangX - 10)));
        piecess.add(createSignPieces(Type.BLACK_MA, 8, Math.abs(yangX - 10)));

        piecess.add(createSignPieces(Type.RED_XIANG, 3, Math.abs(yangX - 1)));
        piecess.add(createSignPieces(Type.RED_XIANG, 7, Math.abs(yangX - 1)));
        piecess.add(createSignPieces(Type.BLACK_XIANG, 3, Math.abs(yangX - 10)));
        piecess.add(createSignPieces(Type.BLACK_XIANG, 7, Math.abs(yangX - 10)));

        piecess.add(createSignPieces(Type.RED_SHI, 4, Math.abs(yangX - 1)));
        piecess.add(createSignPieces(Type.RED_SHI, 6, Math.abs(yangX - 1)));
        piecess.add(createSignPieces(Type.BLACK_SHI, 4, Math.abs(yangX - 10)));
        piecess.add(createSignPieces(Type.BLACK_SHI, 6, Math.abs(yangX - 10)));

        piecess.add(createSignPieces(Type.RED_SHUAI, 5, Math.abs(yangX - 1)));
        piecess.add(createSignPieces(Type.BLACK_JIANG, 5, Math.abs(yangX - 10)));

        piecess.add(createSignPieces(Type.RED_PAO, 2, Math.abs(yangX - 3)));
        piecess.add(createSignPieces(Type.RED_PAO, 8, Math.abs(yangX - 3)));
        piecess.add(createSignPieces(Type.BLACK_PAO, 2, Math.abs(yangX - 8)));
        piecess.add(createSignPieces(Type.BLACK_PAO, 8, Math.abs(yangX - 8)));

        // Soldiers take the odd columns 1, 3, 5, 7 and 9.
        piecess.add(createSignPieces(Type.RED_BING, 1, Math.abs(yangX - 4)));
        piecess.add(createSignPieces(Type.RED_BING, 3, Math.abs(yangX - 4)));
        piecess.add(createSignPieces(Type.RED_BING, 5, Math.abs(yangX - 4)));
        piecess.add(createSignPieces(Type.RED_BING, 7, Math.abs(yangX - 4)));
        piecess.add(createSignPieces(Type.RED_BING, 9, Math.abs(yangX - 4)));
        piecess.add(createSignPieces(Type.BLACK_ZU, 1, Math.abs(yangX - 7)));
        piecess.add(createSignPieces(Type.BLACK_ZU, 3, Math.abs(yangX - 7)));
        piecess.add(createSignPieces(Type.BLACK_ZU, 5, Math.abs(yangX - 7)));
        piecess.add(createSignPieces(Type.BLACK_ZU, 7, Math.abs(yangX - 7)));
        piecess.add(createSignPieces(Type.BLACK_ZU, 9, Math.abs(yangX - 7)));

        return piecess;
    }

    public static Pieces createSignPieces(Type t, int x, int y) {
        Pieces pieces = new Pieces(id++);
        pieces.type = t;
        pieces.x = x;
        pieces.y = y;

        // Unlike NewPiecesFactory, pieces here start face up, so resetStyle sees the opened state.
        pieces.isOpen = true;

        pieces.resetStyle();
        return pieces;
    }
}
