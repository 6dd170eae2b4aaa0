/*
 * After an order is processed, queries purchases again through payModel, passing false.
 */
package com.zenvatro.libgooglepay

/**
 * 支付成功的订单确认后，重新查询会员状态
 */
class PayResultProcessCallBack(private val payModel: PayModel) : ProcessCallBack {
    override fun processCallBack() {
        payModel.queryPurchasesAsync(false)
    }
}
