/*
 * Resolves image resource ids by building names and reading them reflectively through RUtil. The
 * board image is qp_ plus a style name; a piece image is qz_ plus the piece style, the piece kind
 * and an optional selected suffix. One shared instance, created on first use, holds both chosen
 * styles, and the activities change it when a style message arrives.
 */
package com.dornedex.double_play_chess.entity;

import com.dornedex.double_play_chess.R;
import com.dornedex.double_play_chess.RUtil;

/**
 * Desc: 棋盘与棋子样式。字段名与两个样式页的 mCont 一致，经 RUtil.getStaticInt 按名读取。
 * 棋盘图为 R.mipmap.qp_名；棋子图为 R.mipmap.qz_名_种类(小写)，选中加 _s；
 * 未翻开的棋子(isOpen 为 false)用 qz_名_back，选中为 qz_名_back_s。
 */
public class Style {
    public static final int STYLE_MOVESKY = 0, STYLE_WOOD = 1, STYLE_CANVAS = 2, STYLE_CLOUDS = 3, STYLE_DROPS = 4,
            STYLE_GREEN = 5, STYLE_MRSJ = 6, STYLE_QIANHONG = 7, STYLE_SHEET = 8, STYLE_SKELETON = 9,
            STYLE_WHITE = 10, STYLE_XQSTUDIO = 11, STYLE_ZMBL = 12, STYLE_DELICATE = 13, STYLE_POLISH = 14;
    /**
     * Each index matches a constant's value: STYLE_WOOD is 1 and NAMES[1] is wood, so the board
     * image becomes qp_wood.
     */
    private static final String[] NAMES = {"movesky", "wood", "canvas", "clouds", "drops", "green", "mrsj",
            "qianhong", "sheet", "skeleton", "white", "xqstudio", "zmbl", "delicate", "polish"};

    private static Style current;

    private int checkerboardStyle = STYLE_MOVESKY;
    private int piecesStyle = STYLE_DELICATE;

    /**
     * A lazily created shared instance; setStyle replaces it for every later caller.
     */
    public static Style getDefaultStyle() {
        if (current == null) {
            current = new Style();
        }
        return current;
    }

    public static void setStyle(Style style) {
        current = style;
    }

    public void setCheckerboardStyle(int style) {
        checkerboardStyle = style;
    }

    public void setPiecesStyle(int style) {
        piecesStyle = style;
    }

    /**
     * 当前棋盘图片
     */
    public int getCheckerboardRes() {
        return RUtil.getStaticInt(R.mipmap.class, "qp_" + NAMES[checkerboardStyle]);
    }

    /**
     * 当前棋子样式下该棋子(种类、翻开与否、选中与否)的图片
     */
    public static int getPiecesResByStyle(Pieces pieces) {
        if (pieces.type == null) {
            return 0;
        }
        // An open, selected RED_MA in style delicate resolves to qz_delicate_red_ma_s; a closed
        // piece resolves to qz_delicate_back.
        String kind = pieces.isOpen ? pieces.type.name().toLowerCase(java.util.Locale.ROOT) : "back";
        return RUtil.getStaticInt(R.mipmap.class,
                "qz_" + NAMES[getDefaultStyle().piecesStyle] + "_" + kind + (pieces.isSelected ? "_s" : ""));
    }
}
