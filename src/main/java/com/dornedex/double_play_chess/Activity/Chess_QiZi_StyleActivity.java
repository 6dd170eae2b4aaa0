/*
 * Lists 7 piece styles as a vertical list of pictured, labelled rows and, on back, posts the
 * tapped style's key over EventBus with the tag "qizi" before finishing. imags, titles and mCont
 * are parallel arrays indexed by row position. initData builds the list the adapter shows, and
 * either a row click or a child click sets the adapter's current item and title together, so the
 * highlighted row and the reported key stay in step.
 */
package com.dornedex.double_play_chess.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dornedex.double_play_chess.R;
import com.dornedex.double_play_chess.adapter.Cheess_QiZi_Adapter;
import com.dornedex.double_play_chess.beans.MessageWrap;
import com.dornedex.double_play_chess.beans.Qizibean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Chess_QiZi_StyleActivity extends AppCompatActivity {
    private List<Qizibean> list;
    private RecyclerView rv_list;
    private ImageButton ib_back;
    private Cheess_QiZi_Adapter cheess_qiZi_adapter;
    private int[] imags = new int[]{R.mipmap.ys_qz_jj, R.mipmap.ys_qz_gh, R.mipmap.ys_qz_yl, R.mipmap.ys_qz_gl, R.mipmap.ys_qz_hr, R.mipmap.ys_qz_ad, R.mipmap.ys_qz_xb};
    private String[] titles = new String[]{"精简", "光滑", "油绿", "古老", "红日", "暗淡", "雪白"};
    /**
     * Keys in row order; title only ever holds one of these, since its starting value is also the
     * first of them.
     */
    private String[] mCont = new String[]{"STYLE_DELICATE", "STYLE_POLISH", "STYLE_MRSJ", "STYLE_MOVESKY",
            "STYLE_WOOD", "STYLE_XQSTUDIO", "STYLE_ZMBL"};
    /**
     * Matches mCont[0], so leaving without a tap reports the first row's key.
     */
    private String title = "STYLE_DELICATE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qizi_style);
        ib_back = findViewById(R.id.ib_back);
        rv_list = findViewById(R.id.rv_list);
        initData();
        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new MessageWrap(title, "qizi"));
                finish();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_list.setLayoutManager(linearLayoutManager);
        cheess_qiZi_adapter = new Cheess_QiZi_Adapter(list);
        rv_list.setAdapter(cheess_qiZi_adapter);
        cheess_qiZi_adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                cheess_qiZi_adapter.setCurrentItem(position);
                // Redraws every row so the change of current item is shown.
                cheess_qiZi_adapter.notifyDataSetChanged();
                // Tapping the fifth row, for example, sets title to mCont[4], "STYLE_WOOD".
                title = mCont[position];
            }
        });
        cheess_qiZi_adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                cheess_qiZi_adapter.setCurrentItem(position);
                cheess_qiZi_adapter.notifyDataSetChanged();
                title = mCont[position];
            }
        });
    }

    private void initData() {
        list = new ArrayList<>();
        // The loop bound 7 equals the length of each of the three arrays.
        for (int i = 0; i < 7; i++) {
            Qizibean qizibean = new Qizibean();
            qizibean.setPic(imags[i]);
            qizibean.setStyle(titles[i]);
            list.add(qizibean);
        }
    }
}
