package com.dornedex.double_play_chess.entity;

/**
 * The two sides of the board; switchColor returns the other side.
 */
public enum CampColor {
    RED, BLACK;

    public CampColor switchColor() {
        return RED == this ? BLACK : RED;
    }
}
