/*
 * Defines seven piece kinds per side, each tied to its camp and a NewRule rank. Rules reads
 * campColor to tell own pieces from opposing ones. Style builds image names from the lowercase
 * constant name, so renaming a constant changes which image is looked up.
 */
package com.dornedex.double_play_chess.entity;

/**
 * Desc: 棋子种类，level 为翻翻棋 NewRule 的大小
 */
public enum Type {
    RED_JU(CampColor.RED, NewRule.JU), RED_MA(CampColor.RED, NewRule.MA), RED_XIANG(CampColor.RED, NewRule.XIANG),
    RED_SHI(CampColor.RED, NewRule.SHI), RED_SHUAI(CampColor.RED, NewRule.SHUAI), RED_PAO(CampColor.RED, NewRule.PAO),
    RED_BING(CampColor.RED, NewRule.BING),
    BLACK_JU(CampColor.BLACK, NewRule.JU), BLACK_MA(CampColor.BLACK, NewRule.MA), BLACK_XIANG(CampColor.BLACK, NewRule.XIANG),
    /**
     * BLACK_JIANG and BLACK_ZU share the SHUAI and BING ranks of their red counterparts.
     */
    BLACK_SHI(CampColor.BLACK, NewRule.SHI), BLACK_JIANG(CampColor.BLACK, NewRule.SHUAI), BLACK_PAO(CampColor.BLACK, NewRule.PAO),
    BLACK_ZU(CampColor.BLACK, NewRule.BING);

    public final CampColor campColor;
    public final int level;

    Type(CampColor campColor, int level) {
        this.campColor = campColor;
        this.level = level;
    }
}
