/*
 * Keeps decoded bitmaps in a static map keyed by resource id, so each drawable is decoded once per
 * process.
 */
package com.dornedex.double_play_chess.entity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SparseArray;

/**
 * 缓存资源
 */
public class ResCache {
    private static SparseArray<Bitmap> res = new SparseArray<>();

    public static Bitmap getBitmap(Context ctx, int rid) {
        Bitmap bitmap = res.get(rid);
        // A null decode result is not kept, so the next call tries again.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(ctx.getResources(), rid);
            res.put(rid, bitmap);
        }

        return bitmap;
    }
}
