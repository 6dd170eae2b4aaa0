/*
 * Picks a computer move with an alpha-beta search run directly on the live game. Each candidate is
 * played through chessView.movePieces, scored recursively, then moved back, and any captured piece
 * is put back into the game's piece list. search must run first because it stores the game that
 * alphaBeta and generateMovesForAll read. Search depth is a static value shared by all instances,
 * raised as pieces leave the board and cut by a per-level drop. Leaves are scored by EvalModel
 * from side 'b'.
 */
package com.dornedex.double_play_chess.alogrithm;

import com.dornedex.double_play_chess.entity.CampColor;
import com.dornedex.double_play_chess.entity.ChessView;
import com.dornedex.double_play_chess.entity.Game;
import com.dornedex.double_play_chess.entity.Pieces;
import com.dornedex.double_play_chess.entity.Rules;

import java.util.ArrayList;

/**
 * alphaBeta搜索
 */
public class SearchModel {
    /**
     * Static; a new SearchModel sets it back to 2, and searches raise it as pieces fall. Lower
     * levels (0..4) search LEVEL_DROP plies less.
     */
    private static int DEPTH = 2;//递归深度
    /**
     * Indexed by the constructor's level argument, so only levels 0 to 4 are valid and any other
     * level throws.
     */
    private static final int[] LEVEL_DROP = {3, 2, 1, 1, 0};
    private Game game;
    ChessView chessView;
    private final int drop;

    public SearchModel(ChessView chessView, int level) {
        this.chessView = chessView;
        drop = LEVEL_DROP[level];
        // Resets the static depth, which every SearchModel shares, back to the opening value.
        DEPTH = 2;
    }

    /**
     * 开启搜索入口
     *
     * @param game
     * @return
     */
    public AlphaBetaNode search(Game game) {
        this.game = game;
//        随着棋子数量的减少提高提高搜索深度
        if (game.getmAllPiecess().size() < 28) {
            DEPTH = 3;
        }
        // The checks run in order and each later one overrides the last. With 5 pieces the depth
        // goes to 3, then 4, then 5, and stays 5 because 5 is not below 4.
        if (game.getmAllPiecess().size() < 16) {
            DEPTH = 4;
        }
        if (game.getmAllPiecess().size() < 6) {
            DEPTH = 5;
        }
        if (game.getmAllPiecess().size() < 4) {
            DEPTH = 6;
        }
//        记录开始时间
        long start = System.currentTimeMillis();
//        启动根节点
        AlphaBetaNode result = null;
//        获取所有的firstMoves:生成所有棋子的所有走法
        ArrayList<AlphaBetaNode> allsteps = generateMovesForAll(true);

//        遍历根节点
        for (AlphaBetaNode node : allsteps) {
//            如果该节点可以走一步，那么走一步，通过递归算法得到这一步的alphaBeta值
            Pieces eaten = chessView.movePieces(node.piece, node.to[0], node.to[1]);
            // Each root move gets a full window, so no pruning carries over between root moves.
            // The remaining depth is clamped at zero. For example, DEPTH 3 at level 0 gives 3 - 3
            // = 0, so only the position right after the move is evaluated.
            node.value = alphaBeta(Math.max(0, DEPTH - drop), Integer.MIN_VALUE, Integer.MAX_VALUE, false);
//            记录最大（最优）节点
            if (result == null || node.value >= result.value) {
                result = node;
            }
//            恢复当前节点
            chessView.movePieces(node.piece, node.from[0], node.from[1]);
            // Moving the piece back does not restore what it captured, so the captured piece is
            // added back to keep the piece list intact for the next candidate.
            if (eaten != null) {
                game.getmAllPiecess().add(eaten);
            }
        }
        long end = System.currentTimeMillis();
        System.out.println(end - start);
        return result;
    }

    /**
     * alphaBeta search
     *
     * @param depth
     * @param alpha
     * @param beta
     * @param maximizingPlayer
     * @return
     */
    private int alphaBeta(final int depth, int alpha, int beta, boolean maximizingPlayer) {
        // A leaf is reached when depth runs out or checkGameOver returns a result, and it is
        // always scored from side 'b'.
        if (depth == 0 || game.checkGameOver() != null) {
            return new EvalModel().eval(game, 'b');
        } else {
            ArrayList<AlphaBetaNode> nodes = generateMovesForAll(maximizingPlayer);
            synchronized (this) {
                for (AlphaBetaNode node : nodes) {
                    Pieces eaten = chessView.movePieces(node.piece, node.to[0], node.to[1]);
                    // A one-element array carries the result out of the anonymous Runnable, which
                    // can only read final locals.
                    final int[] temp = new int[1];
//                    Thread.run() 在当前线程中同步执行
                    if (depth == 2) {
                        if (maximizingPlayer) {
                            final int finalAlpha = alpha;
                            final int finalBeta = beta;
                            Runnable runnable = new Runnable() {

                                @Override
                                public void run() {
                                    temp[0] = Math.max(finalAlpha, alphaBeta(depth - 1, finalAlpha, finalBeta, false));
                                }
                            };
                            Thread thread = new Thread(runnable);
                            thread.run();
                            alpha = temp[0];
                        } else {
                            final int finalBeta = beta;
                            final int finalAlpha = alpha;
                            Runnable runnable = new Runnable() {

                                @Override
                                public void run() {
                                    temp[0] = Math.min(finalBeta, alphaBeta(depth - 1, finalAlpha, finalBeta, true));
                                }
                            };
                            Thread thread = new Thread(runnable);
                            thread.run();
                            beta = temp[0];
                        }
                    } else if (maximizingPlayer) {
                        alpha = Math.max(alpha, alphaBeta(depth - 1, alpha, beta, false));
                    } else {
                        beta = Math.min(beta, alphaBeta(depth - 1, alpha, beta, true));
                    }
                    chessView.movePieces(node.piece, node.from[0], node.from[1]);
                    if (eaten != null) {
                        game.getmAllPiecess().add(eaten);
                    }
                    // Cutoff: once the window closes, the remaining sibling moves cannot change
                    // the parent's choice.
                    if (beta <= alpha) {
                        break;
                    }
                }
                // Returns the bound itself, so the value is clamped to the window passed in.
                return maximizingPlayer ? alpha : beta;
            }

        }
    }

    /**
     * 生成所有的着法
     *
     * @param isRed
     * @return
     */
    private ArrayList<AlphaBetaNode> generateMovesForAll(boolean isRed) {
        ArrayList<AlphaBetaNode> nodes = new ArrayList<>();
        for (Pieces piece : game.getmAllPiecess()) {
            // With isRed true the red pieces are skipped, so true generates moves for the black
            // side and false for the red side.
            if ((isRed && piece.type.campColor == CampColor.RED) || (!isRed && piece.type.campColor == CampColor.BLACK)) {
                continue;
            }
            int[] from = new int[]{piece.x, piece.y};
            ArrayList<int[]> to = Rules.getNextMove(piece.type, from, game);
            for (int[] step : to) {
                // Each node gets its own from array, so moving the piece later cannot change the
                // square recorded for undoing.
                nodes.add(new AlphaBetaNode(piece, new int[]{piece.x, piece.y}, step));
            }
        }
        return nodes;
    }

}
