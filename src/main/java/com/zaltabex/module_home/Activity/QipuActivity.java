/*
 * Shows one endgame picture and its title from two parallel arrays, which must keep the same
 * length and order. onCreate clamps the incoming position and shows that entry, using the
 * qipuTitle extra as its title if one is given. It also wires the two arrow images to step, which
 * moves by one and refuses to leave the array. show redraws the title and picture for the current
 * position.
 */
package com.zaltabex.module_home.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.databinding.ActivityQipuBinding;

/**
 * Shows one endgame diagram with its title; image_before / image_after step through the 13
 * endgames. Index i here is row i of CommonActivity's "canju" list.
 */
public class QipuActivity extends AppCompatActivity {
    ActivityQipuBinding binding;
    private int position;

    private final int[] qipus = new int[]{
            R.mipmap.qipu_1, R.mipmap.qipu_2, R.mipmap.qipu_3, R.mipmap.qipu_4, R.mipmap.qipu_5,
            R.mipmap.qipu_6, R.mipmap.qipu_7, R.mipmap.qipu_8, R.mipmap.qipu_9, R.mipmap.qipu_10,
            R.mipmap.qipu_11, R.mipmap.qipu_12, R.mipmap.qipu_13,
    };
    private final String[] titles = new String[]{
            "宝骓奋武", "逼走乌江", "单骥逼宫", "骥借炮威", "猛虎出栏", "石破天惊", "挑雪填井",
            "行必由行", "引狼入室", "鹰扬虎变", "降龙伏虎", "台庄会战", "亡郑陪邻",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQipuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Clamped to 0..12: an extra of 20 opens the last entry, while -3 or a missing extra opens
        // the first.
        position = Math.max(0, Math.min(getIntent().getIntExtra("position", 0), qipus.length - 1));
        String title = getIntent().getStringExtra("qipuTitle");
        show(title != null ? title : titles[position]);
        binding.imageBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                step(-1);
            }
        });
        binding.imageAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                step(1);
            }
        });
    }

    /**
     * At position 0, step(-1) gives -1 and only shows the first-entry toast; at 12, step(1) gives
     * 13 and shows the last-entry toast; in both cases position stays put.
     */
    private void step(int delta) {
        int next = position + delta;
        if (next < 0 || next >= qipus.length) {
            ToastUtils.showShort(next < 0 ? "已经是第一局了" : "已经是最后一局了");
            return;
        }
        position = next;
        // After a step the title comes from titles, never from the qipuTitle extra.
        show(titles[position]);
    }

    private void show(String title) {
        binding.canpuTop.setText(title);
        binding.canpuImage.setImageResource(qipus[position]);
    }
}
