/*
 * Hosts a dark-piece game on SpecialChessView and keeps a turn label in step with it. Every pass
 * of the turn in the view calls onTurn. onTurn shows whose move it is, or announces the winner in
 * a dialog that offers a new game. newGame is the single place where a game is installed: it loads
 * the view, rebinds the flip button and refreshes the label. Board style changes arrive as
 * EventBus messages.
 */
package com.dornedex.double_play_chess.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dornedex.double_play_chess.R;
import com.dornedex.double_play_chess.RUtil;
import com.dornedex.double_play_chess.beans.MessageWrap;
import com.dornedex.double_play_chess.entity.CampColor;
import com.dornedex.double_play_chess.entity.SpecialChessView;
import com.dornedex.double_play_chess.entity.SpecialGame;
import com.dornedex.double_play_chess.entity.Style;
import com.dornedex.double_play_chess.listener.TurnChessListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 翻翻棋：双方轮流翻子或走子，吃光对方棋子者胜
 */
public class SpecialGameActivity extends AppCompatActivity {
    /**
     * The current game, replaced only by newGame and read by onTurn and the style handler.
     */
    private SpecialGame mGame;
    private SpecialChessView mChessView;
    private TextView mTurnText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_game);
        // Paired with the unregister in onDestroy. With no thread mode given, EventBus delivers
        // onMessage on the posting thread.
        EventBus.getDefault().register(this);
        mChessView = findViewById(R.id.special_chess_view);
        mTurnText = findViewById(R.id.tv_turn);
        mChessView.setOnTurnListener(new Runnable() {
            @Override
            public void run() {
                onTurn();
            }
        });
        findViewById(R.id.btn_restart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newGame((SpecialGame) mGame.newGame());
            }
        });
        findViewById(R.id.btn_qipan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SpecialGameActivity.this, Chess_QiPan_StyleActivity.class).putExtra("page", "fanfan"));
            }
        });
        newGame(new SpecialGame(Style.getDefaultStyle()));
    }

    private void newGame(SpecialGame game) {
        mGame = game;
        mChessView.reStart(game);
        // TurnChessListener is given this specific game, so a fresh listener is installed for
        // every new game.
        findViewById(R.id.btn_turn).setOnClickListener(new TurnChessListener(game, mChessView));
        // Sets the label for the fresh game before any move is made.
        onTurn();
    }

    private void onTurn() {
        // The winner is checked first because a capture can leave one side with no pieces.
        CampColor winner = mGame.getWinner();
        if (winner == null) {
            mTurnText.setText(mGame.getRule().getCurrentCamp() == CampColor.RED ? R.string.dark_red_turn : R.string.dark_black_turn);
            return;
        }
        mTurnText.setText(winner == CampColor.RED ? R.string.dark_red_win : R.string.dark_black_win);
        // The dialog reuses the label text just set as its message.
        new AlertDialog.Builder(this).setTitle(R.string.dark_game_over).setMessage(mTurnText.getText())
                .setPositiveButton(R.string.dark_new_game, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        newGame((SpecialGame) mGame.newGame());
                    }
                }).setNegativeButton(R.string.dark_cancel, null).show();
    }

    /**
     * 棋盘样式页返回时带 states "fanfan" 的消息
     */
    @Subscribe
    public void onMessage(MessageWrap wrap) {
        if ("fanfan".equals(wrap.states)) {
            // message names a Style constant, read by name through RUtil; only the board style is
            // changed in this game.
            Style.getDefaultStyle().setCheckerboardStyle(RUtil.getStaticInt(Style.class, wrap.message));
            mGame.reSetStyle();
            mChessView.invalidate();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
