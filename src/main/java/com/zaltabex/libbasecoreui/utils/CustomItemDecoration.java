/*
 * Supplies left and right offsets for each item of a horizontal RecyclerView; top and bottom are
 * left untouched.
 */
package com.zaltabex.libbasecoreui.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向列表条目间距：条目之间留space像素，首尾两端各留edge像素
 */
public class CustomItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int edge;

    public CustomItemDecoration(Context context, int space, float edge) {
        this.space = space;
        // Truncated toward zero, so 12.8 becomes 12.
        this.edge = (int) edge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int last = state.getItemCount() - 1;
        // Each gap is split between its two neighbours: space 7 gives right 4 to one item and left
        // 3 to the next, summing to 7. A single item gets edge on both sides.
        outRect.left = position == 0 ? edge : space / 2;
        outRect.right = position == last ? edge : space - space / 2;
    }
}
