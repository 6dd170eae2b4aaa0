/*
 * Subscription screen, opened through its ARouter route. It gives its layout views, a
 * SubVipAdapter and protocol navigation to the BaseGoogleVipActivity hooks it overrides. Its own
 * logic is limited to setting up the status bar, the back button and a horizontal product list.
 */
package com.ixlevel.module_google_pay

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ixlevel.module_google_pay.databinding.ActivitySubscribeVipBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.billingclient.api.BillingResult
import com.blankj.utilcode.util.ConvertUtils
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity
import com.zaltabex.libbasecoreui.utils.CustomItemDecoration
import com.zaltabex.libbasecoreui.utils.LayoutManagerUtils
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils
import com.zaltabex.module_route.GooglePayModuleRoute
import com.zenvatro.libgooglepay.BaseGoogleVipActivity
import com.zenvatro.libgooglepay.adapter.BaseVipProductAdapter

@Route(path = GooglePayModuleRoute.PAY_VIP_ACTIVITY)
class SubscribeVipActivity : BaseGoogleVipActivity<ActivitySubscribeVipBinding>() {

    override fun createBinding(): ActivitySubscribeVipBinding {
        return ActivitySubscribeVipBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The eight-digit ARGB string has a zero alpha, which makes the status bar fully
        // transparent.
        MyStatusBarUtils.setStatusBar(this, "#00000000")
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun createVipRecyclerView(): RecyclerView {
        // Products scroll horizontally. ConvertUtils turns 13dp into pixels for the item spacing,
        // so the gap keeps its size across screen densities.
        binding.rvVipView.layoutManager =
            LayoutManagerUtils.getHorizontalLinearLayoutManager(this)
        binding.rvVipView.addItemDecoration(
            CustomItemDecoration(
                this,
                ConvertUtils.dp2px(13f),
                0f
            )
        )
        return binding.rvVipView
    }

    override fun createVipProductAdapter(): BaseVipProductAdapter<*> {
        // Each call returns a new SubVipAdapter bound to this activity.
        return SubVipAdapter(this)
    }

    override fun createTipsView(): View {
        return binding.baseTipsView
    }

    override fun createPayContainerView(): View {
        return binding.vipContainerView
    }

    override fun createGoPayView(): View {
        return binding.btnGoPay
    }

    override fun createRestoreVipView(): View {
        // The restore-purchase control is the right-hand text view of the custom action bar, not a
        // button in the page body.
        return binding.myActionBar.tv_right_name
    }

    override fun createPrivacyView(): View {
        return binding.tvPrivacy
    }

    override fun createAgreementView(): View {
        return binding.tvUserProtocl
    }

    /**
     * The privacy link and the agreement link both open PrivacyWebActivity, and only the
     * ProtocolType passed differs.
     */
    override fun jumpToPrivacy() {
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.PRIVACY)
    }

    override fun jumpToAgreement() {
        PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.USER_PROTOCOL)
    }

    //google play 连接状态
    override fun onGooglePlayConnectionStatus(billingResult: BillingResult) {

    }


}
