/*
 * Fragment that lists four fixed teaching articles in a vertical RecyclerView and opens the tapped
 * one's URL in GoWebActivity. initView builds teachBeanList, hands it to TeachAdapter, and uses
 * the same list to resolve click positions, so the row order is the order of the add calls. The
 * more button opens CommonActivity with the "teach" key, and btnMine opens MineActivity.
 */
package com.zaltabex.module_home.Page.teach;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_home.Activity.CommonActivity;
import com.zaltabex.module_home.Activity.GoWebActivity;
import com.zaltabex.module_home.Adapter.TeachAdapter;
import com.zaltabex.module_home.Page.mine.MineActivity;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.bean.TeachBean;
import com.zaltabex.module_home.databinding.FragmentTeachBinding;
import com.zaltabex.module_home.model.HomePageModel;

import java.util.ArrayList;
import java.util.List;

public class TeachFragment extends BaseViewModelFragment2<HomePageModel, FragmentTeachBinding> {
    /**
     * Filled only in initView; the click handler indexes it by adapter position, so it must hold
     * exactly the rows the adapter shows.
     */
    private List<TeachBean> teachBeanList;

    @Override
    protected HomePageModel createViewModel() {
        return new HomePageModel();
    }

    @Override
    protected FragmentTeachBinding createViewBinding() {
        return FragmentTeachBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View rootView) {
        // Each entry takes, in constructor order, an image resource, a title and an article URL.
        teachBeanList = new ArrayList<>();
        teachBeanList.add(new TeachBean(R.mipmap.mask_mjxqds_1, "学习象棋，这些基本功一定要了解","https://mp.weixin.qq.com/s/7La81aKyFHNL8vN3qM4Yqw"));
        teachBeanList.add(new TeachBean(R.mipmap.mask_mjxqds_2, "中国象棋的入门知识", "https://mp.weixin.qq.com/s/OCkhqaL8VJB6leTrmJqYxg"));
        teachBeanList.add(new TeachBean(R.mipmap.mask_mjxqds_3, "中国象棋基本杀法大全","https://mp.weixin.qq.com/s/n59P-_igtE-2uP1YeWSbUg"));
        teachBeanList.add(new TeachBean(R.mipmap.mask_mjxqds_4, "为何中国象棋中要设置马脚","https://mp.weixin.qq.com/s/f5NDHbMq0mg97XxHab77gw"));
        TeachAdapter adapter = new TeachAdapter(teachBeanList);
        binding.rvTeach.setAdapter(adapter);
        binding.rvTeach.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 opens the first URL added above and position 3 the last; the index
                // would be out of range if the adapter showed more rows than this list.
                GoWebActivity.showStart(getContext(),teachBeanList.get(position).getUrl());
            }
        });
        binding.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonActivity.showStart(getContext(),"teach");
            }
        });
        binding.btnMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), MineActivity.class));
            }
        });

    }
}
