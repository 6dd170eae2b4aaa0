/*
 * Collects feedback text: submit refuses blank input with a toast, and otherwise shows the done
 * toast and closes.
 */
package com.zaltabex.libbasecoreui.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.R;

/** A text field and a submit button: empty text is refused, any other text is accepted. */
public class FeedBackActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        findViewById(R.id.mineBack).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.mineTitle)).setText(R.string.mine_feedback);
        EditText etFeedback = findViewById(R.id.etFeedback);
        findViewById(R.id.btnFeedbackSubmit).setOnClickListener(v -> {
            // Trimming first makes whitespace-only input count as empty, so three spaces are
            // refused just like an empty field.
            if (TextUtils.isEmpty(etFeedback.getText().toString().trim())) {
                ToastUtils.showShort(R.string.mine_feedback_empty);
            } else {
                // Only a non-blank entry closes the screen; after a blank one the screen stays
                // open with the field as typed.
                ToastUtils.showShort(R.string.mine_feedback_done);
                finish();
            }
        });
    }
}
