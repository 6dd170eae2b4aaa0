/*
 * Builds a consent dialog from a PrivacyDialogConfig. onCreate fills the title, formats the body
 * with the app and company names and the two document words, and turns each of those words into a
 * tappable link. Taps on either link, cancel or confirm are reported to the optional
 * privacyDialogListener in config, and only confirm writes to MMKV storage. Link taps open
 * PrivacyWebActivity unless config.customJump is set, which leaves navigation to the listener.
 */
package com.zaltabex.libbasecoreui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.constants.ConfigConstants;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;
import com.zaltabex.libbasecoreui.utils.PrivacyDialogConfig;

/**
 * Asks the user to accept the user agreement and privacy policy of the app and its company.
 * Confirm stores the acceptance (privacyDialogIsShow) before telling the listener.
 */
public class PrivacyAgreementDialog extends Dialog {
    /**
     * Read in onCreate and on each link tap; its listener may be null, and every use checks for
     * that.
     */
    private final PrivacyDialogConfig config;

    public PrivacyAgreementDialog(@NonNull Context context, PrivacyDialogConfig config) {
        super(context);
        this.config = config;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, so it comes directly after super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy_agreement);
        ((TextView) findViewById(R.id.tvPrivacyTitle)).setText(config.dialogTitle);
        String agreement = getContext().getString(R.string.privacy_dialog_agreement);
        String privacy = getContext().getString(R.string.privacy_dialog_privacy);
        // The format string takes the app name, the company name and then the two link words, in
        // that order.
        String text = getContext().getString(R.string.privacy_dialog_content, config.replayAppName,
                config.replayCompanyName, agreement, privacy);
        SpannableString content = new SpannableString(text);
        // Each link covers the first match of its word in the formatted text, so the word must
        // appear there; if the app or company name held the word earlier, the link would land on
        // that earlier spot.
        link(content, text.indexOf(agreement), agreement.length(), PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL);
        link(content, text.indexOf(privacy), privacy.length(), PrivacyConstantsUtils.ProtocolType.PRIVACY);
        TextView tvContent = findViewById(R.id.tvPrivacyContent);
        tvContent.setText(content);
        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        Button cancel = findViewById(R.id.btnPrivacyCancel);
        cancel.setText(config.cancelName);
        // Cancel closes the dialog and notifies the listener without storing anything, so the
        // acceptance flag keeps its old value.
        cancel.setOnClickListener(v -> {
            dismiss();
            if (config.privacyDialogListener != null) {
                config.privacyDialogListener.cancel();
            }
        });
        Button confirm = findViewById(R.id.btnPrivacyConfirm);
        confirm.setText(config.confirmName);
        confirm.setOnClickListener(v -> {
            MmkvUtils.save(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), true);
            dismiss();
            if (config.privacyDialogListener != null) {
                config.privacyDialogListener.confirm();
            }
        });
    }

    /**
     * Covers the range from start up to start + length; SPAN_EXCLUSIVE_EXCLUSIVE keeps text
     * inserted at either edge out of the link.
     */
    private void link(SpannableString content, int start, int length, PrivacyConstantsUtils.ProtocolType type) {
        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (config.privacyDialogListener != null) {
                    // Only PRIVACY maps to clickPrivacyText; USER_PROTOCOL and any other type
                    // count as the agreement.
                    if (type == PrivacyConstantsUtils.ProtocolType.PRIVACY) {
                        config.privacyDialogListener.clickPrivacyText();
                    } else {
                        config.privacyDialogListener.clickAgreementText();
                    }
                }
                // The listener is told first; with customJump set, opening a page is left to it.
                if (!config.customJump) {
                    PrivacyWebActivity.start(getContext(), type);
                }
            }
        }, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
