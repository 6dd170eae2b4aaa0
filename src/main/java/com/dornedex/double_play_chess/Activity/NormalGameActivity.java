/*
 * Runs a Chinese chess game that is either two-player or, when a level extra is supplied, human
 * against computer with the computer playing black. ChessView handles taps and moves, then calls
 * onMoved once the side has switched. onMoved checks for a finished game, or starts think when it
 * is the computer's turn. think searches a copy of the position on a worker thread and applies the
 * chosen move back on the UI thread. Style messages from the two style pages arrive through
 * EventBus and trigger a redraw.
 */
package com.dornedex.double_play_chess.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dornedex.double_play_chess.R;
import com.dornedex.double_play_chess.RUtil;
import com.dornedex.double_play_chess.alogrithm.AlphaBetaNode;
import com.dornedex.double_play_chess.alogrithm.SearchModel;
import com.dornedex.double_play_chess.beans.MessageWrap;
import com.dornedex.double_play_chess.entity.CampColor;
import com.dornedex.double_play_chess.entity.ChessView;
import com.dornedex.double_play_chess.entity.Game;
import com.dornedex.double_play_chess.entity.Style;
import com.dornedex.double_play_chess.listener.ChangeChessboardStyleListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 象棋对局：双人对弈；带 EXTRA_LEVEL 时为人机对战，电脑执黑
 */
public class NormalGameActivity extends AppCompatActivity {
    /**
     * Integer level handed to SearchModel. When the extra is absent getIntExtra yields -1, which
     * onMoved treats as two-player play; any value of 0 or above makes the computer answer every
     * black turn.
     */
    public static final String EXTRA_LEVEL = "level";
    /**
     * 与 ChangeChessboardStyleListener 的 boardStyle 名称同序
     */
    private static final String[] BOARDS = {"STYLE_WOOD", "STYLE_CANVAS", "STYLE_CLOUDS", "STYLE_DROPS", "STYLE_GREEN",
            "STYLE_MOVESKY", "STYLE_MRSJ", "STYLE_QIANHONG", "STYLE_SHEET", "STYLE_SKELETON", "STYLE_WHITE",
            "STYLE_XQSTUDIO", "STYLE_ZMBL"};

    private ChessView chessView;
    /**
     * Off-screen board that holds the position being searched. SearchModel is given this view and
     * its copy rather than chessView, so the search works on a separate pieces list.
     */
    private ChessView searchView;
    private int level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_normal_game);
        level = getIntent().getIntExtra(EXTRA_LEVEL, -1);
        chessView = findViewById(R.id.chess_view);
        searchView = new ChessView(this, null);
        chessView.reStart(new Game());
        chessView.setOnMovedListener(new Runnable() {
            @Override
            public void run() {
                onMoved();
            }
        });
        findViewById(R.id.btn_restart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reStart();
            }
        });
        findViewById(R.id.btn_qipan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NormalGameActivity.this, Chess_QiPan_StyleActivity.class).putExtra("page", "duiyi"));
            }
        });
        findViewById(R.id.btn_qizi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NormalGameActivity.this, Chess_QiZi_StyleActivity.class));
            }
        });
        findViewById(R.id.btn_board).setOnClickListener(new ChangeChessboardStyleListener(BOARDS, chessView.getGame(), chessView));
        // Registered here and unregistered in onDestroy so only a live activity receives style
        // messages. onStyleChanged is delivered on the main thread because it redraws the view.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStyleChanged(MessageWrap wrap) {
        int style = RUtil.getStaticInt(Style.class, wrap.message);
        if ("qipan".equals(wrap.type)) {
            Style.getDefaultStyle().setCheckerboardStyle(style);
        } else if ("qizi".equals(wrap.type)) {
            Style.getDefaultStyle().setPiecesStyle(style);
        }
        // Asks every piece to reset its style, then redraws. Both the board bitmap and the piece
        // bitmaps are then fetched again from the updated default Style.
        chessView.getGame().reSetStyle();
        chessView.invalidate();
    }

    private void reStart() {
        // Re-enabling comes first. A pending computer move for the old game is dropped by think's
        // identity check, and that path would never re-enable the view itself.
        chessView.setEnabled(true);
        chessView.reStart(chessView.getGame().newGame());
    }

    private void onMoved() {
        // This runs after play has switched sides, so getCurrentCamp already names the side to
        // move next.
        CampColor winner = chessView.getGame().checkGameOver();
        if (winner != null) {
            new AlertDialog.Builder(this).setTitle(R.string.game_over)
                    .setMessage(winner == CampColor.RED ? R.string.red_win : R.string.black_win)
                    .setPositiveButton(R.string.new_game, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            reStart();
                        }
                    }).setNegativeButton(android.R.string.cancel, null).show();
        } else if (level >= 0 && chessView.getCurrentCamp() == CampColor.BLACK) {
            think();
        }
    }

    /**
     * 电脑在后台线程里对盘面副本搜索，主线程上走出结果
     */
    private void think() {
        // Taps are ignored while the search runs, because onTouchEvent checks isEnabled.
        chessView.setEnabled(false);
        final Game game = chessView.getGame();
        // The search gets a copy loaded into searchView; the original game reference is kept so a
        // restart can be detected later.
        searchView.reStart(game.copy());
        final SearchModel model = new SearchModel(searchView, level);
        final Game copy = searchView.getGame();
        // The search runs off the main thread; only the resulting move is applied on the UI
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final AlphaBetaNode node = model.search(copy);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Drops the result if the activity is gone or the board was restarted with
                        // a new Game meanwhile, since the move was computed for an older position.
                        if (isDestroyed() || chessView.getGame() != game) {
                            return;
                        }
                        chessView.setEnabled(true);
                        if (node != null) {
                            // from and to are {x, y} pairs. play moves the piece, hands the turn
                            // to red and calls onMoved, which checks whether the game has ended.
                            chessView.play(node.from[0], node.from[1], node.to[0], node.to[1]);
                        }
                    }
                });
            }
        }).start();
    }
}
