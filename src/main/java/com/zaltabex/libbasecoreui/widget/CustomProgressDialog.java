package com.zaltabex.libbasecoreui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.zaltabex.libbasecoreui.R;

/** A small dialog with a spinning progress bar and a "please wait" text. */
public class CustomProgressDialog extends Dialog {
    public CustomProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom_progress);
    }
}
