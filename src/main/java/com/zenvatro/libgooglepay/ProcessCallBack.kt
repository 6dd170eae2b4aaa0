/*
 * A single callback with no arguments, invoked when order handling finishes.
 */
package com.zenvatro.libgooglepay

/**
 * 订单处理完成回调
 */
interface ProcessCallBack {
    fun processCallBack()
}
