/*
 * Holds four ad unit ids (banner, splash, reward video, insert screen) and a debug switch that
 * decides which set the getters return. The setters return the same instance, so calls can be
 * chained. Each getter reads the debug flag when it is called, so changing debug later affects
 * every lookup made after that.
 */
package com.zenvatro.lib_googlead

class AdConfig {
    /**
     * While true, every getter returns the fixed debug id below instead of the custom one.
     */
    private var debug = false

    private val debugBannerId = "ca-app-pub-3940256099942544/6300978111"
    private val debugSplashId = "ca-app-pub-3940256099942544/3419835294"
    private val debugRewardVideoId = "ca-app-pub-3940256099942544/5224354917"
    private val debugInsertScreenId = "ca-app-pub-3940256099942544/1033173712"

    /**
     * Custom ids keep whatever their setter last stored, and nothing checks their format.
     */
    private var customBannerAdId: String = ""
    private var customSplashAdId = ""
    private var customRewardVideoAdId = ""
    private var customInsertScreenAdId = ""

    fun setAdDebug(isDebug: Boolean): AdConfig {
        debug = isDebug
        return this
    }

    fun setBannerId(bannerId: String): AdConfig {
        customBannerAdId = bannerId
        return this
    }

    fun setSplashId(splashAdId: String): AdConfig {
        customSplashAdId = splashAdId
        return this
    }

    fun setRewardVideoId(rewardVideoAdId: String): AdConfig {
        customRewardVideoAdId = rewardVideoAdId
        return this
    }

    fun setInsertScreenId(insertScreenAdId: String): AdConfig {
        customInsertScreenAdId = insertScreenAdId
        return this
    }


    fun getBannerAdId(): String {
        return if (debug) {
            debugBannerId
        } else {
            customBannerAdId
        }
    }

    fun getSplashAdId(): String {
        return if (debug) {
            debugSplashId
        } else {
            customSplashAdId
        }
    }

    fun getRewardAdId(): String {
        return if (debug) {
            debugRewardVideoId
        } else {
            customRewardVideoAdId
        }
    }

    fun getInsertScreenAdId(): String {
        return if (debug) {
            debugInsertScreenId
        } else {
            customInsertScreenAdId
        }
    }

}
