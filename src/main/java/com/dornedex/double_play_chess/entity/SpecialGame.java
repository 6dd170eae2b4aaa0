/*
 * Holds the pieces and the NewRule for one dark-piece game. The rule decides selection, movement
 * and the side to move, and it refers back to this game. The winner is the side that still has
 * pieces once the other has none. newGame returns a fresh game using the default Style.
 */
package com.dornedex.double_play_chess.entity;

import java.util.List;

/**
 * 翻翻棋对局：32 个暗子在 8x4 棋盘上，红方先走
 */
public class SpecialGame extends BaseGame {
    private final List<Pieces> mAllPiecess;
    private final NewRule mRule;

    public SpecialGame(Style style) {
        mAllPiecess = NewPiecesFactory.createAllPiecess(false);
        // Either side may flip a closed piece of any colour, but moves only its own open pieces.
        mRule = new NewRule.NewBuilder().setCamp(CampColor.RED).setStyle(style)
                .canMoveAllColor(true).canMoveOtherColor(false).build();
        // The rule's back-reference to its game is set right after the rule is built.
        mRule.mGame = this;
    }

    public List<Pieces> getmAllPiecess() {
        return mAllPiecess;
    }

    public NewRule getRule() {
        return mRule;
    }

    public Pieces getPieces(int x, int y) {
        for (Pieces p : mAllPiecess) {
            if (p.x == x && p.y == y) {
                return p;
            }
        }
        return null;
    }

    /**
     * @return 胜方；双方都还有棋子时为 null
     */
    public CampColor getWinner() {
        boolean red = false, black = false;
        // Closed pieces count too, since every piece here has a type. If both sides are empty,
        // black is returned because red is tested first.
        for (Pieces p : mAllPiecess) {
            red |= p.type.campColor == CampColor.RED;
            black |= p.type.campColor == CampColor.BLACK;
        }
        return !red ? CampColor.BLACK : !black ? CampColor.RED : null;
    }

    @Override
    public void reSetStyle() {
        for (Pieces p : mAllPiecess) {
            p.resetStyle();
        }
    }

    @Override
    public BaseGame newGame() {
        // The new game takes the default Style, not this game's.
        return new SpecialGame(Style.getDefaultStyle());
    }
}
