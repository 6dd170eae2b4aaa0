/*
 * Renders PicBean cards from item_mingjia, each with an image resource and a title; ChessFragment
 * supplies the list and handles item clicks.
 */
package com.zaltabex.module_home.Adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.bean.PicBean;

import java.util.List;

public class MjiaAdapter extends BaseQuickAdapter<PicBean, BaseViewHolder> {

    public MjiaAdapter(List<PicBean> data) {
        super(R.layout.item_mingjia, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PicBean item) {
        //关联控件
        ImageView img_mj=helper.getView(R.id.img_mj);
        TextView title_mj=helper.getView(R.id.title_mj);

        //加载数据
        img_mj.setImageResource(item.getPic());
        // The name is set as given, so any \n in it reaches the TextView unchanged; the bean's url
        // is not displayed and is read by ChessFragment on click.
        title_mj.setText(item.getName());
    }
}
