/*
 * Base ViewModel that reports UI events through LiveData: loading state, finish requests and
 * generic status codes. Every event is sent with postValue, so it may come from any thread and is
 * delivered on the main thread.
 */
package com.zenvatro.libgooglepay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.zenvatro.libgooglepay.data.LoadingData
import com.zenvatro.libgooglepay.data.OtherCodeData
import com.zenvatro.libgooglepay.data.ToastData

/**
 * 基础的ViewModel
 *
 */
open class BaseViewModel : ViewModel() {

    val loadingViewData = MutableLiveData<LoadingData>()
    val otherStatusData = MutableLiveData<OtherCodeData>()
    val finishActivityData = MutableLiveData<Int>()

    /**
     * One LoadingData instance is changed and posted again each time, so showLoading() without
     * tips keeps the last tips text. The activity reads status 1001 as show and 1002 as hide.
     */
    protected var loadingData = LoadingData(1002)
    protected var toastData = ToastData("")

    protected fun showLoading() {
        loadingData.status = 1001
        loadingViewData.postValue(loadingData)
    }

    protected fun showLoading(tips: String?) {
        loadingData.status = 1001
        loadingData.loadingTips = tips
        loadingViewData.postValue(loadingData)
    }

    protected fun hideLoading() {
        loadingData.status = 1002
        loadingViewData.postValue(loadingData)
    }

    protected fun showToast(content: String?) {
        ToastUtils.showShort(content)
    }

    /**
     * 提供一个发送关闭Activity的地方
     */
    protected fun finishActivity() {
        // The activity treats any value as a finish request; the 0 carries no meaning.
        finishActivityData.postValue(0)
    }

    /**
     * 一个通用的状态接口
     */
    fun postOtherCode(otherCodeData: OtherCodeData) {
        otherStatusData.postValue(otherCodeData)
    }
}
