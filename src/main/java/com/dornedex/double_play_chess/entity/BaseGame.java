package com.dornedex.double_play_chess.entity;

/**
 * Contract for a game that can reset its style and build a fresh game of its own kind.
 */
public abstract class BaseGame {
    /**
     * 重新设置样式
     */
    public abstract void reSetStyle();

    /**
     * 创建一个新的对局
     *
     * @return 新的对局
     */
    public abstract BaseGame newGame();
}
