// Stand-in for Kongzue DialogV3 (com.kongzue.dialog.v3.WaitDialog), which no registry serves:
// one modal progress dialog with a message, shown and dismissed statically.
package com.kongzue.dialog.v3;

import android.app.ProgressDialog;
import android.content.Context;

public class WaitDialog {
    private static ProgressDialog dialog;

    public static void show(Context context, CharSequence message) {
        dismiss();
        dialog = ProgressDialog.show(context, null, message, true, false);
    }

    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
