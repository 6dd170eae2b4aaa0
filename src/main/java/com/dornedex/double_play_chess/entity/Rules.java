/*
 * Lists the target squares for one piece on the current board; this is used when ChessView
 * validates a tap. The three tables give move offsets for the ma, the diagonal pieces and the
 * straight-line pieces. add drops a target that is off the board or holds a piece of the mover's
 * side. Only piece geometry, blocking, palace limits and river limits are tested here.
 */
package com.dornedex.double_play_chess.entity;

import java.util.ArrayList;

/**
 * Desc: 象棋走法规则(PiecesFactory 的盘面：红方在下，行 1..10 自上而下，河界在第 5、6 行之间)
 */
public class Rules {
    /**
     * Each row is {dx, dy, legX, legY}: the target offset plus the adjacent leg square, which must
     * be empty.
     */
    private static final int[][] HORSE = {{1, 2, 0, 1}, {-1, 2, 0, 1}, {1, -2, 0, -1}, {-1, -2, 0, -1},
            {2, 1, 1, 0}, {2, -1, 1, 0}, {-2, 1, -1, 0}, {-2, -1, -1, 0}};
    private static final int[][] DIAGONAL = {{1, 1}, {1, -1}, {-1, 1}, {-1, -1}};
    private static final int[][] STRAIGHT = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}};

    /**
     * @return 该种棋子从 from 出发可走(含吃子)的所有位置
     */
    public static ArrayList<int[]> getNextMove(Type type, int[] from, Game game) {
        ArrayList<int[]> moves = new ArrayList<>();
        int x = from[0], y = from[1];
        CampColor camp = type.campColor;
        boolean red = camp == CampColor.RED;
        switch (type) {
            case RED_JU:
            case BLACK_JU:
            case RED_PAO:
            case BLACK_PAO:
                boolean pao = type == Type.RED_PAO || type == Type.BLACK_PAO;
                for (int[] d : STRAIGHT) {
                    boolean screen = false;
                    // Walks outward to the board edge. screen records that a pao has passed the
                    // one piece it must jump.
                    for (int nx = x + d[0], ny = y + d[1]; onBoard(nx, ny); nx += d[0], ny += d[1]) {
                        Pieces p = game.getPieces(nx, ny);
                        if (p == null) {
                            // Empty squares count as moves only before a screen; a pao cannot stop
                            // beyond it.
                            if (!screen) {
                                moves.add(new int[]{nx, ny});
                            }
                            continue;
                        }
                        // A ju's first piece, or a pao's second, ends the ray and can be captured
                        // if it belongs to the other side. For example, a red pao on (2,8) with a
                        // piece on (2,4) and a black piece on (2,1) can capture (2,1) upward.
                        if (!pao || screen) {
                            if (p.type.campColor != camp) {
                                moves.add(new int[]{nx, ny});
                            }
                            break;
                        }
                        // A pao's first piece becomes the screen instead of ending the ray.
                        screen = true;
                    }
                }
                break;
            case RED_MA:
            case BLACK_MA:
                for (int[] d : HORSE) {
                    // The leg square must be on the board and empty: moving from (2,10) by
                    // {1,-2,0,-1} needs (2,9) to be empty to reach (3,8).
                    if (onBoard(x + d[2], y + d[3]) && game.getPieces(x + d[2], y + d[3]) == null) {
                        add(game, camp, x + d[0], y + d[1], moves);
                    }
                }
                break;
            case RED_XIANG:
            case BLACK_XIANG:
                for (int[] d : DIAGONAL) {
                    int ny = y + 2 * d[1];
                    // The xiang stays on its own side (red rows 6 to 10, black rows 1 to 5) and
                    // needs the diagonal midpoint empty; add checks the target column.
                    if ((red ? ny >= 6 : ny <= 5) && onBoard(x + d[0], y + d[1]) && game.getPieces(x + d[0], y + d[1]) == null) {
                        add(game, camp, x + 2 * d[0], ny, moves);
                    }
                }
                break;
            case RED_SHI:
            case BLACK_SHI:
            case RED_SHUAI:
            case BLACK_JIANG:
                boolean shi = type == Type.RED_SHI || type == Type.BLACK_SHI;
                for (int[] d : shi ? DIAGONAL : STRAIGHT) {
                    int nx = x + d[0], ny = y + d[1];
                    // The palace is columns 4 to 6, with rows 8 to 10 for red and 1 to 3 for
                    // black; add rejects row 11.
                    if (nx >= 4 && nx <= 6 && (red ? ny >= 8 : ny <= 3)) {
                        add(game, camp, nx, ny, moves);
                    }
                }
                break;
            default: // 兵/卒：向前一步，过河后也可横走
                // Forward is up (y - 1) for red and down (y + 1) for black.
                add(game, camp, x, red ? y - 1 : y + 1, moves);
                // Past the river means row 5 or above for red, row 6 or below for black.
                if (red ? y <= 5 : y >= 6) {
                    add(game, camp, x - 1, y, moves);
                    add(game, camp, x + 1, y, moves);
                }
                break;
        }
        return moves;
    }

    private static boolean onBoard(int x, int y) {
        return x >= 1 && x <= 9 && y >= 1 && y <= 10;
    }

    private static void add(Game game, CampColor camp, int x, int y, ArrayList<int[]> moves) {
        if (!onBoard(x, y)) {
            return;
        }
        Pieces p = game.getPieces(x, y);
        if (p == null || p.type.campColor != camp) {
            moves.add(new int[]{x, y});
        }
    }
}
