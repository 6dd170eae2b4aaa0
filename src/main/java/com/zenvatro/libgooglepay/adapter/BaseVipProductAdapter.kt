/*
 * Base for list adapters of billing SkuDetails items, starting with an empty list, tracking one
 * selected position (-1 means none) and offering overridable hooks for the shown name and price.
 */
package com.zenvatro.libgooglepay.adapter

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.android.billingclient.api.SkuDetails

/**
 * 说明：vip价格样式列表基类
 */
abstract class BaseVipProductAdapter<V : ViewBinding>(context: Context) :
    BaseSingleRVAdapter<SkuDetails, V>(context, ArrayList()) {

    /**
     * 当前选中的条目
     */
    var selectPosition = -1

    /**
     * 重写此方法定义产品名称显示
     */
    open fun getProductName(skuDetails: SkuDetails): String {
        // Defaults to the SKU description, not its title.
        return skuDetails.description
    }


    /**
     * 重写此方法自定义产品价格定义号
     */
    open fun getPrice(skuDetails: SkuDetails): String {
        // Defaults to the formatted price string with currency as provided by the billing library.
        return skuDetails.price
    }
}
