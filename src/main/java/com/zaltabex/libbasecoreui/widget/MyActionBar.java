/*
 * A frame-layout title bar that builds one text view in code, fills it from the rightName layout
 * attribute and pins it to the end edge, vertically centered and full height. The text view is a
 * public final field, so the host can attach listeners to it or change it.
 */
package com.zaltabex.libbasecoreui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;

/**
 * 标题栏：右侧文字按钮tv_right_name，文字取自布局属性rightName
 */
public class MyActionBar extends FrameLayout {
    public final TextView tv_right_name;

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyActionBar);
        tv_right_name = new TextView(context);
        tv_right_name.setText(a.getString(R.styleable.MyActionBar_rightName));
        // The TypedArray is read once and then recycled; an unset rightName yields null, which
        // leaves the text empty.
        a.recycle();
        tv_right_name.setTextColor(0xFF333333);
        tv_right_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // 12 dp converted to pixels and truncated (33 px at density 2.75), used as left and right
        // padding.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv_right_name.setPadding(padding, 0, padding, 0);
        tv_right_name.setGravity(Gravity.CENTER);
        addView(tv_right_name, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }
}
