/*
 * Callback run for each board piece, passing a caller-supplied value.
 */
package com.dornedex.double_play_chess.entity;

/**
 * Desc: 用于遍历棋盘，处理回调
 */

public interface LoopHandler<T> {
    void loop(Pieces pieces, T t);
}
