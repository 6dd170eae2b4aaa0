package com.dornedex.double_play_chess.entity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bare View subclass with an empty reStart hook. No code in this class assigns its game field,
 * so getGame returns whatever that field holds.
 */
public class BaseChessView extends View {
    private Game game;

    public BaseChessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 开始一个新游戏
     */
    public void reStart(BaseGame baseGame) {

    }

    public BaseGame getGame() {
        return game;
    }
}
