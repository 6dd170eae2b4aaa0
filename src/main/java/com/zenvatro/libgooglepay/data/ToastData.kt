package com.zenvatro.libgooglepay.data

/**
 * 提示内容
 */
class ToastData(var content: String?)
