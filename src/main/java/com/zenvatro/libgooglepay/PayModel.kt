/*
 * A view model that drives Google Play billing through PayUtils, exposes results as LiveData and
 * keeps the user's VIP type in VipInfoUtils up to date. Call init() first so that purchase-flow
 * results reach subPayCallBack, then connectToGooglePlay(). On a later call, once PayUtils is
 * ready, this loads subscription and then in-app product details into skuList and silently
 * restores purchases. The restore path checks in-app purchases first, and it checks subscriptions
 * only when the user is not a lifetime VIP. Each step saves the VIP state locally. destroy()
 * unregisters the callback and releases PayUtils.
 */
package com.zenvatro.libgooglepay

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.SkuDetails
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.zenvatro.libgooglepay.Constants.CONNECTION_ERROR_CODE
import com.zenvatro.libgooglepay.Constants.IN_APP_LIFETIME_VIP_PRODUCT_ID
import com.zenvatro.libgooglepay.Constants.MONTHLY_VIP_PRODUCT_ID
import com.zenvatro.libgooglepay.Constants.QUERY_ERROR_CODE
import com.zenvatro.libgooglepay.Constants.YEAR_VIP_PRODUCT_ID
import com.zenvatro.libgooglepay.data.VipInfoEntity
import com.zenvatro.libgooglepay.utils.VipInfoUtils
import com.tencent.mmkv.MMKV

class PayModel(application: Application) : BaseViewModel(), BillingClientStateListener {
    /**
     * MMKV is initialized with the application in the constructor, so it is ready as soon as the
     * model exists.
     */
    init {
        MMKV.initialize(application)
    }

    /**
     * Posted only when billing setup succeeds; observers use it as the signal to start querying.
     */
    val connectionStatusData = MutableLiveData<BillingResult>()
    /**
     * Carries either CONNECTION_ERROR_CODE or QUERY_ERROR_CODE.
     */
    val payErrorData = MutableLiveData<Int>()
    val skuDetailsData = MutableLiveData<MutableList<SkuDetails>>()
    /**
     * An empty string is posted as a completion signal for a user-requested restore.
     */
    val restoreData = MutableLiveData<String>()
    /**
     * Collects subscription details first and then in-app details; it is cleared at the start of
     * querySkuProduct.
     */
    var skuList = ArrayList<SkuDetails>()

    /**
     * Receives purchase-flow results once registered by init() and turns each response code into a
     * toast; cancel, already-owned and all error codes only show messages.
     */
    val subPayCallBack = object : SubPayCallBack {
        override fun payResult(billingResult: BillingResult, purchases: List<Purchase>?) {
            LogUtils.d("支付结果回调：----------------------->" + billingResult.responseCode)
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    showToast(StringUtils.getString(R.string.pay_cancel_tips))
                }
                BillingClient.BillingResponseCode.OK -> {
                    if (purchases == null) {
                        LogUtils.e("没有需要处理的交易订单")
                    } else {
                        // The purchases are handed over together with a PayResultProcessCallBack
                        // bound to this model.
                        PayUtils.processPurchases(
                            purchases,
                            PayResultProcessCallBack(this@PayModel)
                        )
                    }
                    // The success toast is shown for any OK response, even when the purchase list
                    // is null.
                    showToast(StringUtils.getString(R.string.pay_success_tips))
                }
                BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                    showToast(StringUtils.getString(R.string.pay_error_tips))
                }
                BillingClient.BillingResponseCode.ERROR -> {
                    showToast(StringUtils.getString(R.string.pay_error_tips))
                }
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    showToast(StringUtils.getString(R.string.pay_already_subs_tips))
                }
                else -> {
                    showToast(StringUtils.getString(R.string.pay_error_tips))
                }
            }
        }
    }

    /**
     * Must run before startPay, or purchase results are not delivered to subPayCallBack; destroy()
     * undoes it.
     */
    fun init() {
        PayUtils.addSubPayCall(subPayCallBack)
    }

    /**
     * 连接谷歌商店
     */
    fun connectToGooglePlay() {
        // When not ready, the connection result arrives later in onBillingSetupFinished, which
        // does not query by itself. When ready, products are reloaded and purchases are restored
        // without loading UI or toasts.
        if (!PayUtils.isReady()) {
            PayUtils.connectionGooglePlay(this)
        } else {
            querySkuProduct()
            queryPurchasesAsync(false)
        }
    }


    /**
     * A dropped connection is reported to observers as CONNECTION_ERROR_CODE, and the loading
     * state is cleared.
     */
    override fun onBillingServiceDisconnected() {
        LogUtils.e("-----------连接失败-----------")
        hideLoading()
        payErrorData.postValue(CONNECTION_ERROR_CODE)
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            connectionStatusData.postValue(result)
        } else {
            hideLoading()
            payErrorData.postValue(CONNECTION_ERROR_CODE)
        }
    }


    /**
     * Restores VIP state by querying in-app purchases, then chains to querySubsPurchases unless a
     * lifetime purchase was found. isShowToast gates the loading indicator, error toast and
     * restoreData signal, so a silent call touches no UI.
     */
    fun queryPurchasesAsync(isShowToast: Boolean) {
        if (isShowToast) {
            showLoading()
        }
        PayUtils.queryPurchasesAsync(BillingClient.SkuType.INAPP,
            object : PurchasesResponseListener {
                override fun onQueryPurchasesResponse(
                    billingResult: BillingResult,
                    purchasesList: MutableList<Purchase>
                ) {
                    LogUtils.e(
                        "查询内购商品状态返回的错误码:" + billingResult.responseCode
                                + " 需处理的订单数量：" + purchasesList.size
                    )
                    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                        if (isShowToast) {
                            showToast(StringUtils.getString(R.string.recover_vip_error))
                            hideLoading()
                        }
                    } else {
                        // All returned in-app purchases go to PayUtils before the VIP type is
                        // evaluated.
                        PayUtils.processPurchases(purchasesList)
                        if (purchasesList.isEmpty()) {
                            LogUtils.d("该用户未购买任何内购商品-----------")
                            // With no in-app purchases, the type is reset to NONE here; the
                            // subscription check that follows may set it again.
                            VipInfoUtils.getInstance().vipInfoEntity.vipType = VipInfoEntity.VipType.NONE
                        } else {
                            for (purchase in purchasesList) {
                                // ===========================查询购买的内购商品=========================================================
                                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                                    if (purchase.isAcknowledged) {
                                        purchase.skus?.let {
                                            for (sku in it) {
                                                if (TextUtils.equals(
                                                        sku, IN_APP_LIFETIME_VIP_PRODUCT_ID
                                                    )
                                                ) {
                                                    LogUtils.d("用户购买了永久VIP---------------------查询状态设置为永久VIP")
                                                    VipInfoUtils.getInstance().vipInfoEntity.vipType = VipInfoEntity.VipType.FOREVER_VIP
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The state is saved whether or not this pass changed it.
                        VipInfoUtils.getInstance().saveVipInfoToLocal(VipInfoUtils.getInstance().vipInfoEntity)

                        // A lifetime VIP ends the restore here, because subscriptions cannot
                        // change that status.
                        if (!VipInfoUtils.getInstance().isForeverVip) {
                            querySubsPurchases(isShowToast)
                        } else {
                            if (isShowToast) {
                                restoreData.postValue("")
                                hideLoading()
                            }
                        }
                    }
                }
            })
    }

    /**
     * Second stage of the restore. It sets the VIP type from acknowledged subscription purchases
     * or resets it to NONE when none are returned, and it signals completion only when isShowToast
     * is set.
     */
    private fun querySubsPurchases(isShowToast: Boolean) {
        PayUtils.queryPurchasesAsync(BillingClient.SkuType.SUBS,
            object : PurchasesResponseListener {
                override fun onQueryPurchasesResponse(
                    billingResult: BillingResult,
                    purchasesList: MutableList<Purchase>
                ) {
                    LogUtils.e(
                        "查询订阅商品状态返回的错误码:" + billingResult.responseCode
                                + " 需处理的订单数量：" + purchasesList.size
                    )
                    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                        if (isShowToast) {
                            hideLoading()
                            showToast(StringUtils.getString(R.string.recover_vip_error))
                        }
                    } else {
                        if (purchasesList.isEmpty()) {
                                    LogUtils.d("该用户的订阅vip已到期-------------------》")
                                    //=======================当前用户不是永久vip才能执行========================================================
                                    if (!VipInfoUtils.getInstance().isForeverVip) {
                                        LogUtils.d("该用户的订阅vip已到期-------------------》当前用户不是永久vip，设置vip状态为NONE")
                                        VipInfoUtils.getInstance().vipInfoEntity.vipType = VipInfoEntity.VipType.NONE
                                        VipInfoUtils.getInstance().saveVipInfoToLocal(VipInfoUtils.getInstance().vipInfoEntity)
                                    }
                                }
                        else {
                            for (purchase in purchasesList) {
                                // ===========================查询购买的订阅商品=========================================================
                                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                                    if (purchase.isAcknowledged) {
                                        purchase.skus?.let {
                                            // Every sku is checked and saved in turn, so the last
                                            // matching id wins. For example, skus of [year, month]
                                            // end as SUBSCRIBE_MONTHLY_VIP. A sku matching neither
                                            // id keeps the earlier type but is still saved.
                                            for (sku in it) {
                                                if (TextUtils.equals(sku, YEAR_VIP_PRODUCT_ID)) {
                                                    LogUtils.d("用户购买了连续包年VIP---------------------查询状态设置为连续包年VIP")
                                                    VipInfoUtils.getInstance().vipInfoEntity.vipType = VipInfoEntity.VipType.SUBSCRIBE_YEAR_VIP
                                                } else if (TextUtils.equals(
                                                        sku, MONTHLY_VIP_PRODUCT_ID
                                                    )
                                                ) {
                                                    LogUtils.d("用户购买了连续包月VIP---------------------查询状态设置为连续包月VIP")
                                                    VipInfoUtils.getInstance().vipInfoEntity.vipType = VipInfoEntity.VipType.SUBSCRIBE_MONTHLY_VIP
                                                }
                                                VipInfoUtils.getInstance().saveVipInfoToLocal(VipInfoUtils.getInstance().vipInfoEntity)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The restore is reported complete only after both the in-app and
                        // subscription stages have finished.
                        if (isShowToast) {
                            hideLoading()
                            restoreData.postValue("")
                        }


                        // Unlike the in-app stage, PayUtils receives subscription purchases only
                        // after the VIP type has been set and saved.
                        PayUtils.processPurchases(purchasesList)
                    }
                }
            })
    }


    /***
     * 查询可订阅的商品列表
     */
    fun querySkuProduct() {
        // Loading stays visible across both chained queries and is hidden by queryInAppProduct or
        // by any failure.
        showLoading()
        skuList.clear()
        // The readiness check keeps a query from running on an unconnected client; that case is
        // reported as a connection error rather than a query error.
        if (PayUtils.isReady()) {
            PayUtils.querySubsSkuDetails(object : SkuQueryListener {
                override fun querySuccess(skuDetailsList: MutableList<SkuDetails>) {
                    skuList.addAll(skuDetailsList)
                    // The in-app query starts only after subscription details have been added, so
                    // skuList keeps subscriptions ahead of in-app products.
                    queryInAppProduct()
                }

                // The specific code from PayUtils is dropped, and observers only see
                // QUERY_ERROR_CODE.
                override fun queryError(code: Int) {
                    hideLoading()
                    payErrorData.postValue(QUERY_ERROR_CODE)
                }
            })
        } else {
            hideLoading()
            payErrorData.postValue(CONNECTION_ERROR_CODE)
        }
    }

    /***
     * 查询内购商品列表
     */
    fun queryInAppProduct() {
        // This appends to skuList without clearing it, so calling it on its own after
        // querySkuProduct adds the in-app entries a second time.
        PayUtils.queryInAppSkuDetails(object : SkuQueryListener {
            override fun querySuccess(skuDetailsList: MutableList<SkuDetails>) {
                hideLoading()
                skuList.addAll(skuDetailsList)
                // The same list instance is posted each time, so observers see later mutations
                // made by querySkuProduct.
                skuDetailsData.postValue(skuList)
            }

            override fun queryError(code: Int) {
                hideLoading()
                payErrorData.postValue(QUERY_ERROR_CODE)
            }

        })
    }

    /***
     * 检查商品是否已经购买
     * @param skuDetails
     */
    fun checkProductIsBuy(skuDetails: SkuDetails) {

    }

    /***
     * 开始支付
     * @param activity
     * @param skuDetails
     */
    fun startPay(activity: Activity, skuDetails: SkuDetails) {
        // Loading is hidden once PayUtils reports the launch response code, and the purchase
        // outcome itself arrives later through subPayCallBack.
        showLoading()
        PayUtils.startPay(activity, skuDetails, object : PayStartCallBack {
            override fun payCodeCallBack(responseCode: Int) {
                hideLoading()
            }
        })
    }

    /**
     * The callback is removed before PayUtils.onDestroy, and a later purchase needs init() and a
     * new connection.
     */
    fun destroy() {
        PayUtils.removeSubPayCall(subPayCallBack)
        PayUtils.onDestroy()
    }

}
