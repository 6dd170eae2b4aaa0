/*
 * Shows each subscription SkuDetails as a selectable card with its name and price, and highlights
 * the row at selectPosition.
 */
package com.ixlevel.module_google_pay

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixlevel.module_google_pay.databinding.ItemGoogleSubVipLayoutBinding
import com.android.billingclient.api.SkuDetails
import com.zenvatro.libgooglepay.adapter.BaseVipProductAdapter

class SubVipAdapter (context: Context): BaseVipProductAdapter<ItemGoogleSubVipLayoutBinding>(context) {
    /**
     * The color is parsed once for each adapter, and only rows that are not selected use it.
     */
    val unSelectTextColor = Color.parseColor("#773518")
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ItemGoogleSubVipLayoutBinding {
        return ItemGoogleSubVipLayoutBinding.inflate(from,parent,false)
    }
    override fun bindView(
        mBinding: ItemGoogleSubVipLayoutBinding,
        entity: SkuDetails,
        position: Int
    ) {
        mBinding.tvVipName.text=getProductName(entity)
        mBinding.tvVipPrice.text=getPrice(entity)
        // Both branches set the background and both text colors, because a recycled row still
        // holds the previous row's state.
        if (selectPosition==position){
            mBinding.itemContainer.setBackgroundResource(R.mipmap.btn_sel_zhifu)
            mBinding.tvVipName.setTextColor(Color.WHITE)
            mBinding.tvVipPrice.setTextColor(Color.WHITE)
        }else{
            mBinding.tvVipName.setTextColor(unSelectTextColor)
            mBinding.tvVipPrice.setTextColor(unSelectTextColor)
            mBinding.itemContainer.setBackgroundResource(R.mipmap.btn_nor_zhifu)
        }
        // A tap stores the position and rebinds every row, so the old selection loses its
        // highlight. The optional listener is then told the tapped view and position.
        mBinding.itemContainer.setOnClickListener {
            selectPosition = position
            notifyDataSetChanged()
            onListClickListener?.listClick(it, position)
        }
    }


}
