/*
 * Centers its text and fills in the retry string only when the layout supplied none; whoever
 * places the view adds any click handling.
 */
package com.zaltabex.libbasecoreui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.zaltabex.libbasecoreui.R;

/**
 * 加载失败提示，未指定文字时显示"加载失败，点击重试"；点击动作由使用方设置
 */
public class BaseTipsView extends AppCompatTextView {

    public BaseTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // The super constructor has already applied any text from the layout, so only an empty
        // view gets the default.
        if (TextUtils.isEmpty(getText())) {
            setText(R.string.base_tips_retry);
        }
    }
}
