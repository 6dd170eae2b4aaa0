/*
 * Sets toast styling and the VIP product IDs, then reads Google Play purchases to decide the VIP
 * type kept in the shared VipInfoUtils entity. updateUserInfoByToken makes sure billing is
 * connected, then calls startQuery. startQuery checks one-time purchases for the lifetime product,
 * saves the entity, and chains to querySubsPurchases unless the user is a lifetime VIP.
 * querySubsPurchases checks subscriptions for the yearly or monthly product and opens the pay
 * screen if the user is still not VIP. init must run before any query, because both queries
 * compare SKUs against the IDs it assigns.
 */
package com.ixlevel.module_google_pay

import android.app.Application
import android.graphics.Color
import android.view.Gravity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.zenvatro.libgooglepay.Constants
import com.zenvatro.libgooglepay.PayUtils
import com.zenvatro.libgooglepay.data.VipInfoEntity
import com.zenvatro.libgooglepay.utils.VipInfoUtils

import android.text.TextUtils

object ModuleGooglePayInitUtils {
    @JvmStatic
    fun init(application: Application){
        // These settings change the shared default maker, so they apply to every later ToastUtils
        // toast in the app, not just billing messages.
        ToastUtils.getDefaultMaker().setBgColor(Color.BLACK);
        ToastUtils.getDefaultMaker().setTextColor(Color.WHITE);
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER,0,0);
        //初始化安卓内购
        Constants.MONTHLY_VIP_PRODUCT_ID="monthly_vip"
        Constants.YEAR_VIP_PRODUCT_ID="yearly_vip"
        Constants.IN_APP_LIFETIME_VIP_PRODUCT_ID="lifetimevip"
        // The product IDs above are set before PayUtils.init, so every SKU comparison in the two
        // queries sees these values.
        PayUtils.init(application);
    }




    /**
     * 更新用户信息
     */
    @JvmStatic
    fun updateUserInfoByToken() {
        //需要检查用户的订阅状态
        if (PayUtils.isReady()) {
            // The client is already connected, so the query starts at once without a new
            // connection.
            startQuery()
        } else {
            // Otherwise the query runs only when setup returns OK; any other response code ends
            // the refresh without changing the VIP type.
            PayUtils.connectionGooglePlay(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        //开始查询用户是否有vip或者订阅vip
                        startQuery()
                    }
                }

                // A disconnect is ignored, and nothing here reconnects or retries.
                override fun onBillingServiceDisconnected() {}
            })
        }
    }

    fun startQuery() {
        PayUtils.queryPurchasesAsync(BillingClient.SkuType.INAPP, PurchasesResponseListener { billingResult, purchasesList ->
            LogUtils.e("查询内购商品状态返回的错误码:" + billingResult.responseCode + " 需处理的订单数量：" + purchasesList.size)
            // On a failed query the VIP type is left unchanged, nothing is saved and subscriptions
            // are not queried.
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                LogUtils.d("查询购买商品信息失败：" + billingResult.responseCode)
            } else { //获取购买过的商品信息
                PayUtils.processPurchases(purchasesList)
                if (purchasesList.isEmpty()) {
                    LogUtils.d("该用户未购买任何内购商品-----------")
                    // An empty list resets the type to NONE, clearing any earlier subscription
                    // type; querySubsPurchases may set it again.
                    VipInfoUtils.getInstance().vipInfoEntity.vipType = VipInfoEntity.VipType.NONE
                } else {
                    // Only a PURCHASED and acknowledged purchase carrying the lifetime SKU sets
                    // FOREVER_VIP. A non-empty list with no such purchase keeps the previous type;
                    // for example, a stored SUBSCRIBE_MONTHLY_VIP survives until the subscription
                    // query.
                    for (purchase in purchasesList) {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            if (purchase.isAcknowledged) { //已购买，且完成了验货
                                if (purchase.skus != null) {
                                    for (sku in purchase.skus) {
                                        if (TextUtils.equals(sku, Constants.IN_APP_LIFETIME_VIP_PRODUCT_ID)) {
                                            LogUtils.d("用户购买了永久VIP---------------------查询状态设置为永久VIP")
                                            VipInfoUtils.getInstance().vipInfoEntity.vipType = VipInfoEntity.VipType.FOREVER_VIP
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The entity is saved on every successful query, even when the type did not
                // change.
                VipInfoUtils.getInstance().saveVipInfoToLocal(VipInfoUtils.getInstance().vipInfoEntity)
                // A lifetime VIP skips the subscription check, so a subscription can never
                // override FOREVER_VIP here.
                if (!VipInfoUtils.getInstance().isForeverVip()) {
                    querySubsPurchases()
                }
            }
        })
    }

    /**
     * 查询订阅类商品信息
     */
    fun querySubsPurchases() {
        PayUtils.queryPurchasesAsync(BillingClient.SkuType.SUBS, PurchasesResponseListener { billingResult, purchasesList ->
            LogUtils.e("查询订阅商品状态返回的错误码:" + billingResult.responseCode + " 需处理的订单数量：" + purchasesList.size)
            // On failure no type is changed and the pay screen is not opened.
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                LogUtils.d("查询购买商品信息失败：" + billingResult.responseCode)
            } else { //获取购买过的商品信息
                if (purchasesList.isEmpty()) {
                    // 没有购买过订阅内容
                    LogUtils.d("该用户的订阅vip已到期-------------------》")
                    // With no subscriptions the type drops to NONE, unless the user is a lifetime
                    // VIP.
                    if (!VipInfoUtils.getInstance().isForeverVip()) { //当前用户不是永久vip，就可以设置vip到期
                        LogUtils.d("该用户的订阅vip已到期-------------------》当前用户是永久vip，不设置vip状态")
                        VipInfoUtils.getInstance().vipInfoEntity.vipType = VipInfoEntity.VipType.NONE
                        VipInfoUtils.getInstance().saveVipInfoToLocal(VipInfoUtils.getInstance().vipInfoEntity)
                    }
                } else { //购买过订阅商品
                    // If more than one purchased and acknowledged SKU matches, the last one in the
                    // list wins. The save below runs once for each SKU, matching or not.
                    for (purchase in purchasesList) {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            if (purchase.isAcknowledged) { //已购买，且完成了验货
                                if (purchase.skus != null) {
                                    for (sku in purchase.skus) {
                                        if (TextUtils.equals(sku, Constants.YEAR_VIP_PRODUCT_ID)) {
                                            //连续包年
                                            LogUtils.d("用户购买了连续包年VIP---------------------查询状态设置为连续包年VIP")
                                            VipInfoUtils.getInstance().vipInfoEntity.vipType = VipInfoEntity.VipType.SUBSCRIBE_YEAR_VIP
                                        } else if (TextUtils.equals(sku, Constants.MONTHLY_VIP_PRODUCT_ID)) {
                                            //连续包月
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
                // This runs after both the empty and the non-empty branches, so a user with no VIP
                // type is sent to the pay activity route.
                if (!VipInfoUtils.getInstance().isVip){
                    ARouter.getInstance().build("/googlepay/pay/PAY_VIP_ACTIVITY").navigation()
                }
                // Here purchases are processed after the VIP type is decided, while startQuery
                // processes them before.
                PayUtils.processPurchases(purchasesList)
            }
        })
    }

}
