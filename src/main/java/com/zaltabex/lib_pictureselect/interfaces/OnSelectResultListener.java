/*
 * Callback that receives the outcome of a selection, typed by T.
 */
package com.zaltabex.lib_pictureselect.interfaces;

public interface OnSelectResultListener<T> {
    void onResult(T data);
}
