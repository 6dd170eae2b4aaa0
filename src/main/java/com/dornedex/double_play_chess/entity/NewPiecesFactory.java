/*
 * Builds the 32-piece set for the face-down variant. Every piece type is listed once in a pool,
 * then drawn out in a time-seeded order onto an 8 by 4 block of squares (x 1..8, y 1..4). Each
 * piece gets a fresh id from this class's own static counter. It starts face down, because
 * createSignPieces never sets isOpen.
 */
package com.dornedex.double_play_chess.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 创建盘面或棋子
 */

public class NewPiecesFactory {
    /**
     * Next id to hand out; shared by every call and separate from PiecesFactory.id.
     */
    public static int id;

    public static List<Pieces> createAllPiecess(boolean isBothYang) {
        List<Pieces> piecess = new ArrayList<>(32);

        List<Type> types = new ArrayList<>(32);
        for (int i = 0; i < 1; ++i) {
            types.add(Type.RED_JU);
            types.add(Type.RED_JU);
            types.add(Type.BLACK_JU);
            types.add(Type.BLACK_JU);

            types.add(Type.RED_MA);
            types.add(Type.RED_MA);
            types.add(Type.BLACK_MA);
            types.add(Type.BLACK_MA);

            types.add(Type.RED_PAO);
            types.add(Type.RED_PAO);
            types.add(Type.BLACK_PAO);
            types.add(Type.BLACK_PAO);

            types.add(Type.RED_SHI);
            types.add(Type.RED_SHI);
            types.add(Type.BLACK_SHI);
            types.add(Type.BLACK_SHI);

            types.add(Type.RED_XIANG);
            types.add(Type.RED_XIANG);
            types.add(Type.BLACK_XIANG);
            types.add(Type.BLACK_XIANG);

            types.add(Type.RED_SHUAI);
            types.add(Type.BLACK_JIANG);

            types.add(Type.RED_BING);
            types.add(Type.RED_BING);
            types.add(Type.RED_BING);
            types.add(Type.RED_BING);
            types.add(Type.RED_BING);
            types.add(Type.BLACK_ZU);
            types.add(Type.BLACK_ZU);
            types.add(Type.BLACK_ZU);
            types.add(Type.BLACK_ZU);
            types.add(Type.BLACK_ZU);
        }

        // The time is read once, so each draw uses the same value modulo the shrinking pool size:
        // if time % 32 is 5, the first square gets pool entry 5, then time % 31 picks among the 31
        // entries left.
        long time = System.currentTimeMillis();
        for (int y = 0; y < 4; ++y) {
            for (int x = 0; x < 8; ++x) {
                piecess.add(createSignPieces(types.remove((int) Math.abs(time % types.size())), x % 8 + 1, y + 1));
            }
        }

        return piecess;
    }

    public static Pieces createSignPieces(Type t, int x, int y) {
        Pieces pieces = new Pieces(id++);
        pieces.type = t;
        pieces.x = x;
        pieces.y = y;
        pieces.resetStyle();
        return pieces;
    }
}
