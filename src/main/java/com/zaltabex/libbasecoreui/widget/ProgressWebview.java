/*
 * A WebView that adds a horizontal ProgressBar as its own child and drives it from the chrome
 * client's progress events, hiding it at 100. JavaScript and DOM storage are switched on, and a
 * plain WebViewClient keeps link loads inside this view. File-chooser requests go to the
 * WebViewListener if one is set, and are declined when none is.
 */
package com.zaltabex.libbasecoreui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * A WebView that opens links in itself and shows a thin progress bar along its top while a page
 * loads. A page's file chooser is handed to the WebViewListener.
 */
public class ProgressWebview extends WebView {

    public interface WebViewListener {
        void openFile(ValueCallback<Uri[]> uploadFile, WebChromeClient.FileChooserParams fileChooserParams);
    }

    private final ProgressBar progressBar;
    private WebViewListener webViewListener;

    public ProgressWebview(Context context) {
        this(context, null);
    }

    public ProgressWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Inside WebView, LayoutParams is AbsoluteLayout's: full width, 3 dp tall (6 px at density
        // 2), placed at x 0, y 0 along the top.
        progressBar.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (3 * context.getResources().getDisplayMetrics().density), 0, 0));
        addView(progressBar);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Any value below 100 shows the bar again, so a new page load makes it reappear
                // after the last load hid it.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning false tells WebView that nothing will answer, so the page's file input
                // is cancelled.
                if (webViewListener == null) {
                    return false;
                }
                // Returning true gives the listener the duty to call onReceiveValue on uploadFile,
                // with null to cancel, once the user has chosen.
                webViewListener.openFile(filePathCallback, fileChooserParams);
                return true;
            }
        });
    }

    public void setWebViewListener(WebViewListener webViewListener) {
        this.webViewListener = webViewListener;
    }
}
