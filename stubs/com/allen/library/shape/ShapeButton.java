// Stand-in for ShapeButton of SuperTextView (com.github.lygttpod:SuperTextView), which no
// registry serves: a plain button; its shape comes from the layout's android:background.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class ShapeButton extends AppCompatButton {
    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
