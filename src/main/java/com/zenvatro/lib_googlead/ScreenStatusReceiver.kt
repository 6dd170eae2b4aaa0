/*
 * Relays screen on and screen off broadcasts to ReceiverUtil.screenStatusCallBack, and does
 * nothing when no callback is set or the action matches neither.
 */
package com.zenvatro.lib_googlead

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ScreenStatusReceiver : BroadcastReceiver() {

    var SCREEN_ON = Intent.ACTION_SCREEN_ON
    var SCREEN_OFF = Intent.ACTION_SCREEN_OFF

    override fun onReceive(context: Context?, intent: Intent?) {
        if (SCREEN_ON == intent?.action) {
            ReceiverUtil.screenStatusCallBack?.onScreenOn()
        } else if (SCREEN_OFF == intent?.action) {
            ReceiverUtil.screenStatusCallBack?.onScreenOff()
        }
    }
}
