/*
 * Shows a message with cancel and confirm buttons; neither button dismisses the dialog by itself,
 * so a listener has to call dismiss().
 */
package com.zaltabex.libbasecoreui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;

/** A question with cancel and confirm buttons; the caller decides what each button does. */
public class CommonTipsDialog extends Dialog {
    public CommonTipsDialog(Context context, String message) {
        super(context);
        // Window features must be requested before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common_tips);
        ((TextView) findViewById(R.id.tvTipsMessage)).setText(message);
    }

    public void setCancelListener(View.OnClickListener listener) {
        findViewById(R.id.tvTipsCancel).setOnClickListener(listener);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        findViewById(R.id.tvTipsConfirm).setOnClickListener(listener);
    }
}
