/*
 * Fills the about page's title and three texts once in onCreate; the back button only finishes the
 * screen.
 */
package com.zaltabex.libbasecoreui.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;
import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;

/** The about page: app name, version and company. */
public class AboutUsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // The texts below read AppConfigInfo, whose name and company stay empty and whose version
        // code stays 0 until the application sets them. The version line formats the installed
        // version name and that code into mine_about_version.
        findViewById(R.id.mineBack).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.mineTitle)).setText(R.string.mine_about);
        ((TextView) findViewById(R.id.tvAboutName)).setText(AppConfigInfo.APP_NAME);
        ((TextView) findViewById(R.id.tvAboutVersion)).setText(getString(R.string.mine_about_version,
                AppUtils.getAppVersionName(), AppConfigInfo.VERSION_CODE));
        ((TextView) findViewById(R.id.tvAboutCompany)).setText(AppConfigInfo.APP_COMPANY);
    }
}
