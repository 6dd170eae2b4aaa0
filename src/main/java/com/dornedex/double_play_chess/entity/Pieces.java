/*
 * A mutable board piece holding its position, type, face-up and selected flags, and the drawable
 * resource id that Style picks from those flags. setSelect and setOpen refresh that id after each
 * change.
 */
package com.dornedex.double_play_chess.entity;

/**
 * Desc: 盘面棋子
 */

public class Pieces {
    public int id;
    public Type type;
    public boolean isOpen;
    public boolean isSelected;
    public int x, y;
    public int resId;

    public void setSelect(boolean b) {
        this.isSelected = b;
        resetStyle();
    }

    public void setOpen(boolean b) {
        this.isOpen = b;
        resetStyle();
    }

    public Pieces(int id) {
        this.id = id;
    }

    public void resetStyle() {
        resId = Style.getPiecesResByStyle(this);
    }

    /**
     * Counts an empty square as null unless it is marked selected.
     */
    public static boolean isNull(Pieces p) {
        if (p == null) {
            return true;
        }

        if (p.type == null && !p.isSelected) {
            return true;
        }

        return false;
    }

    public Pieces copy() {
        return copy(null);
    }

    /**
     * Copies every field except id; a new target draws its id from PiecesFactory.id.
     */
    public Pieces copy(Pieces dst) {
        if (dst == null) {
            dst = new Pieces(PiecesFactory.id++);
        }

        dst.x = x;
        dst.y = y;
        dst.type = type;
        dst.isSelected = isSelected;
        dst.isOpen = isOpen;
        dst.resId = resId;

        return dst;
    }

    /**
     * notExist checks a 9 by 10 board, notExist2 an 8 by 9 board.
     */
    public boolean notExist() {
        return (!(x >= 1 && x <= 9))||(!(y >= 1 && y <= 10));
    }

    public boolean notExist2() {
        return (!(x >= 1 && x <= 8))||(!(y >= 1 && y <= 9));
    }
}
