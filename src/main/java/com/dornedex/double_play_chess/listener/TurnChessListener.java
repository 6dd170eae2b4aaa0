/*
 * Flips a piece on click by asking the special chess view to open its current selection.
 */
package com.dornedex.double_play_chess.listener;

import android.view.View;

import com.dornedex.double_play_chess.entity.SpecialChessView;
import com.dornedex.double_play_chess.entity.SpecialGame;

/**
 * 翻棋子功能
 */
public class TurnChessListener implements View.OnClickListener {
    private final SpecialGame spGame;
    private final SpecialChessView spChessView;

    public TurnChessListener(SpecialGame spGame, SpecialChessView spChessView){
        this.spGame = spGame;
        this.spChessView = spChessView;
    }

    @Override
    public void onClick(View v) {
        // The view keeps track of which piece is current, so this handler only passes the click
        // on.
        spChessView.setCurrentToOpen();
    }
}
