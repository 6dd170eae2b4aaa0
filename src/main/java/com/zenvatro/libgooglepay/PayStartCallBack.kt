/*
 * Receives the response code once a purchase flow has been launched.
 */
package com.zenvatro.libgooglepay

/**
 * 启动购买流程的返回码回调
 */
interface PayStartCallBack {
    fun payCodeCallBack(responseCode: Int)
}
