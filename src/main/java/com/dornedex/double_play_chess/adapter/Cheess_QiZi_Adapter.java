/*
 * Shows piece-style choices as rows of the same qizi_style_item layout used for board styles, with
 * picture, style text and a check box. Only the row at adapter position currentItem is checked.
 * The caller sets the index and must rebind rows for it to show, and check-box taps go to the base
 * adapter's child-click listener.
 */
package com.dornedex.double_play_chess.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dornedex.double_play_chess.R;
import com.dornedex.double_play_chess.beans.Qizibean;

import java.util.List;

public class Cheess_QiZi_Adapter extends BaseQuickAdapter<Qizibean, BaseViewHolder> {
    /**
     * Starts at -1 so that no position matches and nothing is checked at first.
     */
    private int currentItem = -1;

    public Cheess_QiZi_Adapter(List<Qizibean> datas) {
        super(R.layout.qizi_style_item, datas);
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    @Override
    protected void convert(BaseViewHolder holder, Qizibean item) {
        ((ImageView) holder.getView(R.id.iv_pic_item)).setBackgroundResource(item.getPic());
        holder.setText(R.id.tv_style, item.getStyle());
        CheckBox one = holder.getView(R.id.cb_one);
        // Sets the box both ways so a recycled holder never shows a stale check.
        if (currentItem == holder.getAdapterPosition()) {
            one.setChecked(true);
        } else {
            one.setChecked(false);
        }
        holder.addOnClickListener(R.id.cb_one);
    }
}
