/*
 * Carries a loading status code and an optional tip text, both mutable.
 */
package com.zenvatro.libgooglepay.data

/**
 * 加载框状态：1001显示，1002关闭
 */
class LoadingData(var status: Int) {
    var loadingTips: String? = null
}
