package com.ixlevel.module_google_pay

import android.content.Context

import com.zaltabex.lib_provider.IGoogleVipProvider

class GoogleVipProvider : IGoogleVipProvider {
    override fun init(context: Context) {

    }

    override fun queryVipInfo() {
        ModuleGooglePayInitUtils.updateUserInfoByToken()
    }


}
