/*
 * Wraps one shared Play Billing client. init builds it with a listener that passes every purchase
 * update on to the registered SubPayCallBack objects, and connectionGooglePlay opens its
 * connection. Callers then query subscription or in-app SkuDetails, start a purchase flow with one
 * of them, and acknowledge or consume the purchases that come back. Every billing call goes
 * through the nullable billingClient field, so before init the query, pay, acknowledge and consume
 * calls do nothing and their callbacks never fire. Results arrive asynchronously through the
 * listeners passed in.
 */
package com.zenvatro.libgooglepay

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.blankj.utilcode.util.LogUtils

object PayUtils {
    /**
     * purchasesUpdatedListener walks this list with a for-in loop, so a callback must not add or
     * remove callbacks from inside payResult, or iteration fails with
     * ConcurrentModificationException.
     */
    var subPayCallBackList = mutableListOf<SubPayCallBack>()
    /**
     * Stays null until init runs, and each further init call replaces it with a new client.
     */
    var billingClient: BillingClient? = null

    fun init(context: Context) {
        billingClient = BillingClient
            .newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()//设置是否支持待定购买
            .build()
    }

    fun onDestroy() {

    }

    fun addSubPayCall(subPayCallBack: SubPayCallBack) {
        // The duplicate check means a callback registered twice still gets payResult only once per
        // update.
        if (!subPayCallBackList.contains(subPayCallBack)) subPayCallBackList.add(subPayCallBack)
    }

    fun removeSubPayCall(subPayCallBack: SubPayCallBack) {
        subPayCallBackList.remove(subPayCallBack)
    }

    fun isReady(): Boolean {
        // Returns false both before init and while the client is not connected.
        return billingClient?.isReady ?: false
    }

    fun isSupportPay(): Boolean = billingClient.run {
        if (this != null) {
            // Subscriptions must report OK (the VR-only in-app feature is unsupported on phones).
            this.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).responseCode ==
                    BillingClient.BillingResponseCode.OK
        } else
            false
    }

    /**
     * 连接google支付
     */
    fun connectionGooglePlay(billingClientStateListener: BillingClientStateListener) {
        LogUtils.d("是否准备就绪：${billingClient?.isReady}")
        // Nothing is called back on this early return, so a caller must not wait for
        // onBillingSetupFinished when the client is already ready.
        if (billingClient?.isReady == true) {
            LogUtils.d("当前支付客户端已经准备就绪 不再进行连接")
            return
        }
        billingClient?.startConnection(billingClientStateListener)
    }

    /**
     * 开始购买
     */
    fun startPay(activity: Activity, skuDetails: SkuDetails, payStartCallBack: PayStartCallBack) {
        // Retrieve a value for "skuDetails" by calling querySkuDetailsAsync().
        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()
        // When init has not run, payStartCallBack is never called. The code it receives only says
        // whether the flow launched; the purchase outcome comes later through
        // purchasesUpdatedListener.
        billingClient?.let {
            val responseCode = it.launchBillingFlow(activity, flowParams)
            payStartCallBack.payCodeCallBack(responseCode.responseCode)
            LogUtils.d("启动购买返回状态码：${responseCode.responseCode}")
        }
    }

    /**
     * 查询订阅商品
     */
    fun querySubsSkuDetails(skuQueryListener: SkuQueryListener) {
        val params = SkuDetailsParams.newBuilder()
            .setType(BillingClient.SkuType.SUBS)
            .setSkusList(Constants.getSkuQueryList())//商品id
            .build()
        billingClient?.querySkuDetailsAsync(
            params
        ) { billingResult: BillingResult, skuDetailsList: List<SkuDetails>? ->
            val responseCode = billingResult.responseCode
            if (responseCode != BillingClient.BillingResponseCode.OK) {
                skuQueryListener.queryError(responseCode)
            } else {
                // An OK result with a null list is reported as an empty list, so querySuccess
                // always receives a non-null list.
                if (skuDetailsList == null) {
                    skuQueryListener.querySuccess(mutableListOf())
                } else {
                    skuQueryListener.querySuccess(skuDetailsList)
                }
            }
        }
    }

    /**
     * 查询内购商品
     */
    fun queryInAppSkuDetails(skuQueryListener: SkuQueryListener) {
        val params = SkuDetailsParams.newBuilder()
            .setType(BillingClient.SkuType.INAPP)
            .setSkusList(Constants.getInAPPQueryList())//商品id
            .build()
        billingClient?.querySkuDetailsAsync(
            params
        ) { billingResult: BillingResult, skuDetailsList: List<SkuDetails>? ->
            val responseCode = billingResult.responseCode
            // Same handling as the subscription query: codes other than OK are errors and a null
            // list becomes empty.
            if (responseCode != BillingClient.BillingResponseCode.OK) {
                skuQueryListener.queryError(responseCode)
            } else {
                if (skuDetailsList == null) {
                    skuQueryListener.querySuccess(mutableListOf())
                } else {
                    skuQueryListener.querySuccess(skuDetailsList)
                }
            }
        }
    }


    /**
     * 查询商品的购买状态
     */
    fun queryPurchasesAsync(
        type: String,           //"inapp" or "subs"不能为空
        purchaseResponseListener: PurchasesResponseListener
    ) {
        // type is passed on unchanged, and the result goes straight to purchaseResponseListener.
        billingClient?.queryPurchasesAsync(type, purchaseResponseListener)
    }

    fun processPurchases(
        purchases: List<Purchase>,
        /** 处理完可执行的操作 */
        acknowledgePurchaseResponseListener: ProcessCallBack? = null
    ) {
        // An empty list fires the callback at once, so a caller waiting on it can still go on.
        if (purchases.isEmpty()) {
            acknowledgePurchaseResponseListener?.processCallBack()
            return
        }
        // Only entries that are PURCHASED and not yet acknowledged are sent for acknowledgement,
        // and the callback fires once for each of them. For example, three such purchases give
        // three callbacks, while a non-empty list of only pending or already acknowledged
        // purchases gives none.
        purchases.forEach {
            if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (!it.isAcknowledged) {  //尚未确认的购买
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(it.purchaseToken)
                    billingClient?.acknowledgePurchase(acknowledgePurchaseParams.build()) {
                        //回调响应
                        LogUtils.e("当前商品已经指定购买状态是否成功------------------》${it.responseCode}")
                        acknowledgePurchaseResponseListener?.processCallBack()
                    }
                }
            }
        }
    }

    /**
     * 核销商品
     */
    fun handlePurchase(purchase: Purchase) {
        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

        // The consume result is only logged, and no caller is told whether the consume succeeded.
        billingClient?.consumeAsync(consumeParams) { billingResult, purchaseToken ->
            LogUtils.d("消耗商品：${billingResult.responseCode}")
        }
    }

    /**
     * 支付结果回调
     */
    val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            for (c in subPayCallBackList) {
                // Each registered callback receives the same result and the same purchases list,
                // and that list may be null.
                c.payResult(billingResult, purchases)
            }
        }
}
