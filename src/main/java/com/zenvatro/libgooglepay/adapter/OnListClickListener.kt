/*
 * Reports a tapped row's view and its adapter position.
 */
package com.zenvatro.libgooglepay.adapter

import android.view.View

/**
 * 列表条目点击回调
 */
interface OnListClickListener {
    fun listClick(view: View, position: Int)
}
