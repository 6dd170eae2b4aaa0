/*
 * Returns a new horizontal, non-reversed manager on each call, since a layout manager may serve
 * only one RecyclerView.
 */
package com.zaltabex.libbasecoreui.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LayoutManagerUtils {

    public static LinearLayoutManager getHorizontalLinearLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }
}
