/*
 * Shares one ScreenStatusReceiver and one listener slot across the whole process. Callers register
 * the receiver for screen on and off broadcasts with a Context and set screenStatusCallBack, and
 * the receiver then forwards each broadcast to that listener.
 */
package com.zenvatro.lib_googlead

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlin.jvm.JvmStatic

object ReceiverUtil {

    /**
     * Only one listener is kept, so setting a new one replaces the old one.
     */
    @JvmStatic
    var screenStatusCallBack: ScreenStatusCallBack? = null

    val mScreenStatusReceiver = ScreenStatusReceiver()

    @JvmStatic
    fun registerReceiver(context: Context) {
        val screenFilter = IntentFilter()
        screenFilter.addAction(Intent.ACTION_SCREEN_ON)
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF)
        context.registerReceiver(mScreenStatusReceiver, screenFilter)
    }

    @JvmStatic
    fun unRegisterReceiver(context: Context) {
        context.unregisterReceiver(mScreenStatusReceiver)
    }


    interface ScreenStatusCallBack {
        fun onScreenOn()
        fun onScreenOff()
    }
}
