/*
 * Receives each purchase update: the billing result and a purchase list that may be null.
 */
package com.zenvatro.libgooglepay

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * 支付结果回调，由PayUtils的purchasesUpdatedListener分发
 */
interface SubPayCallBack {
    fun payResult(billingResult: BillingResult, purchases: List<Purchase>?)
}
