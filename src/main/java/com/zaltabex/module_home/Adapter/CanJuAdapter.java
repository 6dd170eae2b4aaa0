/*
 * Shows a list of CanjuBean items with one image per row: BaseQuickAdapter inflates item_canju for
 * each row and calls convert with that row's bean.
 */
package com.zaltabex.module_home.Adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.bean.CanjuBean;

import java.util.List;

public class CanJuAdapter extends BaseQuickAdapter<CanjuBean, BaseViewHolder> {

    public CanJuAdapter(List<CanjuBean> data) {
        super(R.layout.item_canju, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CanjuBean item) {
        //关联控件
        ImageView img_canju=helper.getView(R.id.img_canju);

        //加载数据
        img_canju.setImageResource(item.getImg());
    }
}
