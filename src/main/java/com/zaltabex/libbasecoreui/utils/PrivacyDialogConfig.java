package com.zaltabex.libbasecoreui.utils;

/** What the privacy agreement dialog shows and whom it tells of the user's choice. */
public class PrivacyDialogConfig {
    public String dialogTitle;
    public String cancelName;
    public String confirmName;
    public String replayAppName;
    public String replayCompanyName;
    /** True: the listener alone handles taps on the agreement / privacy links. */
    public boolean customJump;
    public PrivacyDialogListener privacyDialogListener;

    public interface PrivacyDialogListener {
        void cancel();

        void confirm();

        void clickAgreementText();

        void clickPrivacyText();
    }
}
