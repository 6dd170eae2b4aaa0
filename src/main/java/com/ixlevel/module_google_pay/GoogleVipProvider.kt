/*
 * Registers with ARouter as the Google VIP provider: queryVipInfo reruns the shared purchase
 * query, and init does nothing.
 */
package com.ixlevel.module_google_pay

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route

import com.zaltabex.lib_provider.IGoogleVipProvider
import com.zaltabex.module_route.GooglePayModuleRoute

@Route(path = GooglePayModuleRoute.PROVIDER_GOOGLE_VIP)
class GoogleVipProvider : IGoogleVipProvider {
    override fun init(context: Context) {

    }

    override fun queryVipInfo() {
        ModuleGooglePayInitUtils.updateUserInfoByToken()
    }


}
