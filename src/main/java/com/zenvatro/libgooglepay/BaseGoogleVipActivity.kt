/*
 * Base screen for a VIP purchase page: subclasses supply the binding, views and product adapter,
 * and this class wires them to a PayModel. onCreate builds the model, shows the binding, looks up
 * views and click handlers, subscribes to the model's LiveData, attaches the adapter, lets the
 * subclass set up, and then connects to billing. Model events drive the UI: product lists fill the
 * adapter, error codes swap the pay area for a retry view, loading events show or dismiss a wait
 * dialog, and a finish event closes the page. The buy button purchases the selected product unless
 * it clashes with the user's current VIP state.
 */
package com.zenvatro.libgooglepay

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.zenvatro.libgooglepay.adapter.BaseVipProductAdapter
import com.zenvatro.libgooglepay.adapter.OnListClickListener
import com.zenvatro.libgooglepay.data.LoadingData
import com.zenvatro.libgooglepay.utils.VipInfoUtils
import com.kongzue.dialog.v3.WaitDialog

/**
 * 使用ViewBinding代替findViewById
 */
abstract class BaseGoogleVipActivity<B : ViewBinding> : AppCompatActivity() {

    /**
     * Set from createBinding in onCreate; because it is lateinit, reading it before that throws.
     */
    lateinit var binding: B
    private var tvPrivacyView: View? = null
    private var tvAgreementView: View? = null
    private var restoreVipView: View? = null
    private var vipRecyclerView: RecyclerView? = null
    /**
     * Created by createVipProductAdapter in initAdapter; its selectPosition decides which product
     * the buy button purchases, and -1 makes the tap do nothing.
     */
    var adapter: BaseVipProductAdapter<*>? = null

    private var tipsView: View? = null
    private var payContainerView: View? = null
    private var goPayView: View? = null

    /**
     * Built from the application at the start of onCreate, before any observer or click handler
     * can use it.
     */
    lateinit var payModel: PayModel
    /**
     * Holds the last code received from payErrorData, and stays -1 until one arrives.
     */
    var errorCode = -1

    /**
     * 创建ViewBinding
     */
    abstract fun createBinding(): B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        payModel = PayModel(application)
        binding = createBinding()
        // The binding root becomes the content view, so the create*View methods called next can
        // return views taken from binding.
        setContentView(binding.root)

        // initClick has to run before initAdapter, which attaches the adapter to the RecyclerView
        // that initClick obtains. initView then runs once the views and adapter exist, and initPay
        // runs last to start the billing connection.
        initClick()
        setObserver()
        initAdapter()
        initView(savedInstanceState)
        initPay()
    }

    fun setObserver() {
        payModel.restoreData.observe(this, object : Observer<String?> {
            override fun onChanged(t: String?) {
                showToast(getString(R.string.vip_already_restore))
            }
        })

        payModel.connectionStatusData.observe(this, object : Observer<BillingResult> {
            override fun onChanged(t: BillingResult) {
                // Every connection result, success or failure, triggers a product query and a
                // purchase query with false (restoreVip passes true) before the subclass sees the
                // result.
                payModel.querySkuProduct()
                payModel.queryPurchasesAsync(false)
                onGooglePlayConnectionStatus(t)
            }

        })

        payModel.skuDetailsData.observe(this, object : Observer<MutableList<SkuDetails>> {
            override fun onChanged(mutableList: MutableList<SkuDetails>) {
                tipsView?.visibility = View.GONE
                payContainerView?.visibility = View.VISIBLE
                // A non-empty list starts with its first product selected, while an empty list
                // leaves the previous selection unchanged.
                if (mutableList.size > 0) {
                    adapter?.selectPosition = 0
                }
                LogUtils.d("查询的商品数量：${mutableList.size}")
                adapter?.refreshData(mutableList)
            }
        })

        payModel.payErrorData.observe(this, object : Observer<Int> {
            override fun onChanged(t: Int){
                errorCode = t
                // Both error codes swap the pay area for the tips view, which retries initPay
                // when tapped; any other code is only stored in errorCode.
                if (t == Constants.QUERY_ERROR_CODE) {
                    tipsView?.visibility = View.VISIBLE
                    payContainerView?.visibility = View.GONE
                } else if (t == Constants.CONNECTION_ERROR_CODE) {
                    tipsView?.visibility = View.VISIBLE
                    payContainerView?.visibility = View.GONE
                }
            }
        })

        payModel.loadingViewData.observe(this, object : Observer<LoadingData> {
            override fun onChanged(loadingData: LoadingData) {
                // 1001 and 1002 are the show and hide statuses that BaseViewModel posts; any other
                // status is ignored.
                when (loadingData.status) {
                    1001 -> {
                        showLoadingDialog(loadingData.loadingTips)
                    }
                    1002 -> {
                        // 关闭加载提示框
                        WaitDialog.dismiss()
                    }
                }
            }
        })

        // Any posted value closes the page.
        payModel.finishActivityData.observe(this, object : Observer<Int> {
            override fun onChanged(t: Int) {
                finish()
            }

        })
    }

    private fun showLoadingDialog(loadingTips: String?) {
        WaitDialog.show(this, loadingTips)
    }

    /**
     * if need, can override in the sub Activity of the lib
     */
    open fun initPay() {
        // Initialises the model, then opens the billing connection, whose result arrives through
        // connectionStatusData.
        payModel.init()
        payModel.connectToGooglePlay()
    }

    private fun initAdapter() {
        // If createVipRecyclerView returned null, the adapter is still kept and used by the buy
        // button.
        adapter = createVipProductAdapter()
        vipRecyclerView?.adapter = adapter
        adapter?.setOnListClickListener(object : OnListClickListener {
            override fun listClick(
                view: View,
                position: Int
            ) {
            }
        })
    }

    /**
     * 初始化点击事件以及变量
     */
    fun initClick() {
        // Each create*View may return null, and every listener below uses ?., so a missing view
        // simply gets no handler.
        restoreVipView = createRestoreVipView()
        vipRecyclerView = createVipRecyclerView()
        tipsView = createTipsView()
        payContainerView = createPayContainerView()
        goPayView = createGoPayView()
        tvAgreementView = createAgreementView()
        tvPrivacyView = createPrivacyView()

        tvPrivacyView?.setOnClickListener {
            jumpToPrivacy()
        }

        tvAgreementView?.setOnClickListener {
            jumpToAgreement()
        }

        restoreVipView?.setOnClickListener {
            restoreVip()
        }

        tipsView?.setOnClickListener {
            initPay()
        }

        goPayView?.setOnClickListener {
            //检查是否支持支付
            if (PayUtils.isSupportPay() && adapter != null) {
                // A lifetime VIP cannot buy anything and gets a toast instead.
                if (VipInfoUtils.getInstance().isForeverVip()) {
                    showToast(getString(R.string.forever_vip_buy_tips))
                    return@setOnClickListener
                }
                if (adapter!!.selectPosition != -1) {
                    // This assumes the adapter's positions line up with payModel.skuList.
                    val skuDetails =
                        payModel.skuList[adapter!!.selectPosition]
                    // Monthly and yearly subscriptions exclude each other: buying monthly is
                    // refused for a yearly subscriber, and buying yearly is refused for a monthly
                    // one. Any other product goes straight to startPay. For example, selecting
                    // monthly while isSubYearlyVip is true shows the yearly tip toast and returns
                    // without paying.
                    if (TextUtils.equals(
                            skuDetails.sku,
                            Constants.MONTHLY_VIP_PRODUCT_ID
                        )
                    ) {
                        if (VipInfoUtils.getInstance().isSubYearlyVip()) {
                            showToast(getString(R.string.yearly_vip_buy_tips))
                            return@setOnClickListener
                        }
                        payModel.startPay(
                            this@BaseGoogleVipActivity,
                            skuDetails
                        )
                    } else if (
                        TextUtils.equals(
                            skuDetails.sku,
                            Constants.YEAR_VIP_PRODUCT_ID
                        )
                    ) {
                        if (VipInfoUtils.getInstance().isSubMonthlyVip()) {
                            showToast(getString(R.string.monthly_vip_buy_tips))
                            return@setOnClickListener
                        }
                        payModel.startPay(
                            this@BaseGoogleVipActivity,
                            skuDetails
                        )
                    } else {
                        payModel.startPay(
                            this@BaseGoogleVipActivity,
                            skuDetails
                        )
                    }
                }
            }
        }
    }

    /**
     * 恢复会员
     */
    open fun restoreVip() {
        // Queries purchases with true; when restoreData then changes, the observer in setObserver
        // shows the already-restored toast.
        payModel.queryPurchasesAsync(true)
    }

    /**
     * 显示Toast信息
     */
    open fun showToast(content: String) {
        ToastUtils.showShort(content)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The PayModel lives only as long as this activity, and onCreate builds a fresh one each
        // time.
        payModel.destroy()
    }

    //连接GooglePlay状态
    abstract fun onGooglePlayConnectionStatus(billingResult: BillingResult)

    abstract fun createPrivacyView(): View?
    abstract fun createAgreementView(): View?
    abstract fun createRestoreVipView(): View?
    abstract fun createVipRecyclerView(): RecyclerView?
    abstract fun createTipsView(): View?
    abstract fun createPayContainerView(): View?
    abstract fun createGoPayView(): View?
    abstract fun jumpToPrivacy()
    abstract fun jumpToAgreement()
    /**
     * Called once, from initAdapter during onCreate.
     */
    abstract fun createVipProductAdapter(): BaseVipProductAdapter<*>

    /**
     * Called after the views, observers and adapter are set up, but before initPay.
     */
    abstract fun initView(savedInstanceState: Bundle?)
}
