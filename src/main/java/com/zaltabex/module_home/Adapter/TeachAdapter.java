/*
 * Fills each item_teach row from a TeachBean, using an image resource id plus a title and body
 * text that are looked up from the row's view holder on every bind.
 */
package com.zaltabex.module_home.Adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.bean.TeachBean;

import java.util.List;

public class TeachAdapter extends BaseQuickAdapter<TeachBean, BaseViewHolder> {

    public TeachAdapter(List<TeachBean> data) {
        super(R.layout.item_teach, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeachBean item) {
        //关联控件
        ImageView img_teach=helper.getView(R.id.img_teach);
        // helper.getView finds each view in the row by id, so every id used here must exist in
        // item_teach.
        TextView title_teach=helper.getView(R.id.title_teach);
        TextView con_teach=helper.getView(R.id.con_teach);

        //加载数据
        img_teach.setImageResource(item.getImg());
        title_teach.setText(item.getTitle());
        con_teach.setText(item.getCon());
    }
}
