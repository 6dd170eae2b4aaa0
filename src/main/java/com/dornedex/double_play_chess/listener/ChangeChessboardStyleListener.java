/*
 * Shows a dialog of board style labels when clicked; picking one sets the default Style's
 * checkerboard style from a static int on Style, then refreshes the game's style and redraws the
 * view. The labels in boardStyle and the names in checkerboard are matched by index.
 */
package com.dornedex.double_play_chess.listener;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dornedex.double_play_chess.RUtil;
import com.dornedex.double_play_chess.entity.BaseChessView;
import com.dornedex.double_play_chess.entity.BaseGame;
import com.dornedex.double_play_chess.entity.Style;

/**
 * 更改棋盘图片的按钮监听事件
 */
public class ChangeChessboardStyleListener implements View.OnClickListener {

    private BaseGame mChessGame;
    private BaseChessView mChessView;

    public ChangeChessboardStyleListener(String[] checkerboard, BaseGame game, BaseChessView chessView) {
        this.checkerboard = checkerboard;

        mChessGame = game;
        mChessView = chessView;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(v.getContext()).setItems(boardStyle, new OnItemClickListener()).show();
    }

    private final String[] checkerboard;
    /**
     * Thirteen labels, so checkerboard needs at least thirteen entries in the same order.
     */
    private String[] boardStyle = {"树林", "城堡", "云朵", "冰块", "草地", "标准", "精简", "河流", "羊毛", "雪白", "岩壁", "白鹭", "芒果"};

    private class OnItemClickListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // which is the tapped row, so the third label gives 2 and checkerboard[2] names the
            // Style constant to read.
            Style.getDefaultStyle().setCheckerboardStyle(
                    RUtil.getStaticInt(Style.class, checkerboard[which])
            );
            // The game resets its style before invalidate, so the next draw uses it.
            mChessGame.reSetStyle();
            mChessView.invalidate();
        }
    }

}
