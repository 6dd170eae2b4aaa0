/*
 * Scores a position as a signed material sum from one side's view, visiting every piece of the
 * game once.
 */
package com.dornedex.double_play_chess.alogrithm;

import com.dornedex.double_play_chess.entity.CampColor;
import com.dornedex.double_play_chess.entity.Game;
import com.dornedex.double_play_chess.entity.Pieces;

/**
 * 局面评估：子力之和(过河兵另加分)，side 为 'b' 时以黑方计，否则以红方计
 */
public class EvalModel {
    public int eval(Game game, char side) {
        int score = 0;
        for (Pieces p : game.getmAllPiecess()) {
            int value;
            switch (p.type) {
                case RED_JU: case BLACK_JU: value = 600; break;
                case RED_MA: case BLACK_MA: value = 270; break;
                case RED_PAO: case BLACK_PAO: value = 285; break;
                case RED_XIANG: case BLACK_XIANG: case RED_SHI: case BLACK_SHI: value = 120; break;
                // A missing king swings the score by 10000, more than all other pieces of a side
                // together (3140 at most).
                case RED_SHUAI: case BLACK_JIANG: value = 10000; break;
                // A pawn is worth 70 once it has crossed the river (red at row 5 or above, black
                // at row 6 or below) and 30 otherwise.
                default: value = (p.type.campColor == CampColor.RED ? p.y <= 5 : p.y >= 6) ? 70 : 30; break;
            }
            // The side's own pieces add and the opponent's subtract. With side 'b', a lone black
            // ju and red ma give 600 - 270 = 330.
            score += (p.type.campColor == CampColor.BLACK) == (side == 'b') ? value : -value;
        }
        return score;
    }
}
