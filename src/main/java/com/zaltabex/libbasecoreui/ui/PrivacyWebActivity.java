/*
 * Opened through start() with a ProtocolType, it picks the title and text from that type once in
 * onCreate. Both texts are string resources formatted with the names held in
 * PrivacyConstantsUtils.
 */
package com.zaltabex.libbasecoreui.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;

/** Shows the privacy policy or the user agreement, filled in with the app's own names. */
public class PrivacyWebActivity extends AppCompatActivity {
    private static final String KEY_TYPE = "protocol_type";

    /**
     * The enum travels as a Serializable extra under KEY_TYPE and is read back the same way.
     */
    public static void start(Context context, PrivacyConstantsUtils.ProtocolType type) {
        context.startActivity(new Intent(context, PrivacyWebActivity.class).putExtra(KEY_TYPE, type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_web);
        findViewById(R.id.mineBack).setOnClickListener(v -> finish());
        // Only USER_PROTOCOL selects the agreement; PRIVACY, a missing extra (null) or any other
        // value shows the privacy policy. The agreement also fills in vipContent and vipDesc,
        // which stay empty strings until set.
        boolean privacy = getIntent().getSerializableExtra(KEY_TYPE) != PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL;
        ((TextView) findViewById(R.id.mineTitle)).setText(privacy ? R.string.mine_privacy_title : R.string.mine_agreement_title);
        ((TextView) findViewById(R.id.tvProtocolContent)).setText(privacy
                ? getString(R.string.mine_privacy_text, PrivacyConstantsUtils.appName, PrivacyConstantsUtils.companyName)
                : getString(R.string.mine_agreement_text, PrivacyConstantsUtils.appName, PrivacyConstantsUtils.companyName,
                PrivacyConstantsUtils.vipContent, PrivacyConstantsUtils.vipDesc));
    }
}
