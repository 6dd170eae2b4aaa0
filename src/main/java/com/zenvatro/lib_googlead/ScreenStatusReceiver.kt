package com.zenvatro.lib_googlead

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ScreenStatusReceiver : BroadcastReceiver() {

    /**
     * These strings equal the values of Intent.ACTION_SCREEN_ON and ACTION_SCREEN_OFF.
     */
    var SCREEN_ON = "android.intent.action.SCREEN_ON"
    var SCREEN_OFF = "android.intent.action.SCREEN_OFF"

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or any other action is ignored.
        if (SCREEN_ON == intent?.action) {
            ReceiverUtil.screenStatusCallBack?.onScreenOn()
        } else if (SCREEN_OFF == intent?.action) {
            ReceiverUtil.screenStatusCallBack?.onScreenOff()
        }
    }
}
