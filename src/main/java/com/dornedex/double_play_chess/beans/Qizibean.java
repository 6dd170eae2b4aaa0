package com.dornedex.double_play_chess.beans;

/**
 * Mutable holder pairing an int pic with a String style through plain getters and setters, with no
 * checks.
 */
public class Qizibean {
    private int pic;
    private String style;

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
