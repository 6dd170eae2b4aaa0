/*
 * Shows a two-column grid of fixed video lesson cards and opens a video play list when one is
 * tapped. initView fills picBeanList, hands that same list to MjiaAdapter, and the item click
 * listener reads the id back from it by position, so the list and the adapter must stay in step. A
 * separate button opens MineActivity, and initData does nothing.
 */
package com.zaltabex.module_home.Page.chess;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_home.Adapter.MjiaAdapter;
import com.zaltabex.module_home.Page.mine.MineActivity;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.bean.PicBean;
import com.zaltabex.module_home.databinding.FragmentChessBinding;
import com.zaltabex.module_home.model.HomePageModel;

import java.util.ArrayList;
import java.util.List;

public class ChessFragment extends BaseViewModelFragment2<HomePageModel, FragmentChessBinding> {
    /**
     * Owned by this fragment and shared with the adapter; the third constructor value of each
     * PicBean is the play-list id used on click.
     */
    List<PicBean> picBeanList = new ArrayList<>();

    @Override
    protected HomePageModel createViewModel() {
        return new HomePageModel();
    }

    @Override
    protected FragmentChessBinding createViewBinding() {
        return FragmentChessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View inflate) {
        binding.btnMine.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), MineActivity.class));
            }
        });
        picBeanList.add(new PicBean("【象棋教学】象棋实用\n 残局", R.mipmap.mask_mjxqds_1, "iqy_a_19rrh40tsx"));
        picBeanList.add(new PicBean("象棋开局阶段行棋次序\n的奥秘和屏风马概论", R.mipmap.mask_mjxqds_2, "iqy_a_19rrhce5m5"));
        picBeanList.add(new PicBean("最适合业余选手的象棋\n象棋课堂", R.mipmap.mask_mjxqds_3, "iqy_a_19rrhzon0x"));
        picBeanList.add(new PicBean("象棋开局系统教学，如\n何旗开得胜", R.mipmap.mask_mjxqds_4, "iqy_a_19rrh1zkhx"));
        picBeanList.add(new PicBean("象棋基础教学，打好基\n础，才能变成高手", R.mipmap.mask_mjxqds_5, "iqy_a_19rrh2jza5"));
        picBeanList.add(new PicBean("化解对手的套路，教你\n如何看穿对手", R.mipmap.mask_mjxqds_6, "iqy_a_19rrhsmw31"));
        // This card reuses the first card's id, so both cards open the same play list.
        picBeanList.add(new PicBean("象棋高阶教学", R.mipmap.mask_mjxqds_7, "iqy_a_19rrh40tsx"));
        MjiaAdapter mjiaAdapter = new MjiaAdapter(picBeanList);
        binding.rvTeach.setAdapter(mjiaAdapter);
        // With two columns, the seven cards fill three full rows and one half row.
        binding.rvTeach.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mjiaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The same id is sent as both playListId and recommendPid to the route path.
                ARouter.getInstance()
                        .build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY")
                        .withString("playListId", picBeanList.get(position).getUrl())
                        .withString("recommendPid", picBeanList.get(position).getUrl())
                        .navigation();
            }
        });
    }

    @Override
    protected void initData() {

    }


}
