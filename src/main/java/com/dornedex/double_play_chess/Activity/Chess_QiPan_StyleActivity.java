/*
 * Presents 13 board styles as a vertical list, each row a picture with a label, and records which
 * one the user taps so the back button can report it. The arrays imags, titles and mCont are
 * parallel: a row's position picks its picture, its label and the style key sent out. initData
 * fills list before the adapter is built on it, and both row and child clicks move the adapter's
 * highlight and set title. On back, title is posted over EventBus in a MessageWrap whose form
 * depends on the "page" extra, then the activity finishes.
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
import com.dornedex.double_play_chess.adapter.Cheess_QiPan_Adapter;
import com.dornedex.double_play_chess.beans.MessageWrap;
import com.dornedex.double_play_chess.beans.Qipanbean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Chess_QiPan_StyleActivity extends AppCompatActivity {
    private List<Qipanbean> list;
    private RecyclerView rv_list;
    private ImageButton ib_back;
    private Cheess_QiPan_Adapter cheess_qiPan_adapter;
    /**
     * Each of these three arrays holds 13 entries in the same order, so changing the order of one
     * without the others would pair a picture with the wrong label or key.
     */
    private int[] imags = new int[]{R.mipmap.ys_qp_bz, R.mipmap.ys_qp_sl, R.mipmap.ys_qp_cb, R.mipmap.ys_qp_yd, R.mipmap.ys_qp_bk, R.mipmap.ys_qp_cd, R.mipmap.ys_qp_jj, R.mipmap.ys_qp_hl,
            R.mipmap.ys_qp_ym, R.mipmap.ys_qp_yb, R.mipmap.ys_qp_xb, R.mipmap.ys_qp_bb, R.mipmap.ys_qp_mg};
    private String[] titles = new String[]{"标准", "树林", "城堡", "云朵", "冰块", "草地", "精简", "河流",
            "羊毛", "雪白", "岩壁", "白鹭", "芒果"};
    private String[] mCont = new String[]{"STYLE_MOVESKY", "STYLE_WOOD", "STYLE_CANVAS", "STYLE_CLOUDS", "STYLE_DROPS",
            "STYLE_GREEN", "STYLE_MRSJ", "STYLE_QIANHONG", "STYLE_SHEET", "STYLE_SKELETON",
            "STYLE_WHITE", "STYLE_XQSTUDIO", "STYLE_ZMBL"};
    /**
     * Key posted if no row is tapped; it equals mCont[1], the key of the second row.
     */
    private String title = "STYLE_WOOD";
    private String page;
    private ImageButton ib_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qipan_style);
        ib_back = findViewById(R.id.ib_back);
        rv_list = findViewById(R.id.rv_list);
        ib_type = findViewById(R.id.ib_type);
        initData();
        // Read once here but only used when the back button is pressed.
        page = getIntent().getStringExtra("page");
        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "duiyi" sends the two-argument message; any other value adds "fanfan" as a third
                // argument.
                if (page.equals("duiyi")) {
                    EventBus.getDefault().post(new MessageWrap(title, "qipan"));
                    finish();
                } else {
                    EventBus.getDefault().post(new MessageWrap(title, "qipan","fanfan"));
                    finish();
                }

            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_list.setLayoutManager(linearLayoutManager);
        // The adapter is built on the list initData filled, so initData must run before this line.
        cheess_qiPan_adapter = new Cheess_QiPan_Adapter(list);
        rv_list.setAdapter(cheess_qiPan_adapter);
        cheess_qiPan_adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the third row, for example, makes position 2 current, redraws every row,
                // and sets title to mCont[2], "STYLE_CANVAS".
                cheess_qiPan_adapter.setCurrentItem(position);
                cheess_qiPan_adapter.notifyDataSetChanged();
                title = mCont[position];
            }
        });
        cheess_qiPan_adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks on a row's child views do the same as a row click, so either tap selects
                // the style.
                cheess_qiPan_adapter.setCurrentItem(position);
                cheess_qiPan_adapter.notifyDataSetChanged();
                title = mCont[position];
            }
        });
    }

    private void initData() {
        list = new ArrayList<>();
        // The bound 13 is the length of imags and titles; rows are added in their order.
        for (int i = 0; i < 13; i++) {
            Qipanbean qipanbean = new Qipanbean();
            qipanbean.setPic(imags[i]);
            qipanbean.setStyle(titles[i]);
            list.add(qipanbean);
        }
    }
}
