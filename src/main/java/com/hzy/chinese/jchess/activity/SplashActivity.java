/*
 * Shows a splash layout for one second, then opens NormalGameActivity with the level from
 * UserInfoUtil as EXTRA_LEVEL and finishes itself. Any level of 0 or above makes the game run in
 * computer mode.
 */
package com.hzy.chinese.jchess.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.dornedex.double_play_chess.Activity.NormalGameActivity;
import com.hzy.chinese.jchess.R;
import com.hzy.chinese.jchess.view.UserInfoUtil;

/**
 * 短暂的启动页，随后以保存的难度开始人机对战
 */
public class SplashActivity extends AppCompatActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable start = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(SplashActivity.this, NormalGameActivity.class)
                    .putExtra(NormalGameActivity.EXTRA_LEVEL, UserInfoUtil.getLevel(SplashActivity.this)));
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jchess_splash);
        handler.postDelayed(start, 1000);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending runnable stops the game from opening if the splash is closed within
        // that second.
        handler.removeCallbacks(start);
        super.onDestroy();
    }
}
