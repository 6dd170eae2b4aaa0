/*
 * Application subclass that copies BuildConfig values into shared holders and starts the ad and
 * pay modules. In initNormalSdk, the base setup runs first, then the app info, then the privacy
 * text, then ad and pay initialization. LauncherActivity's privacy dialog reads
 * AppConfigInfo.APP_COMPANY and APP_NAME, so those fields must be set before that dialog is built.
 * initThirdSdk adds nothing to the base behavior, and LauncherActivity calls it only after the
 * user confirms the privacy dialog.
 */
package com.zaltabex.moduledev;

import com.ixlevel.module_google_pay.ModuleGooglePayInitUtils;
import com.zaltabex.libbasecoreui.BaseApplication;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;
import com.zenvatro.lib_googlead.AdConfig;
import com.zenvatro.lib_googlead.AdShowUtils;

public class MyApplication extends BaseApplication {
    @Override
    public void initNormalSdk() {
        super.initNormalSdk();
        initAppInfo();
        initPrivacy();
        // Ad debug mode is off, and each ad format gets its own unit id.
        AdShowUtils.init(this, new AdConfig().setAdDebug(false)
                .setBannerId("YOUR_BANNER_AD_UNIT_ID")
                .setInsertScreenId("YOUR_INTERSTITIAL_AD_UNIT_ID")
                .setRewardVideoId("YOUR_REWARDED_AD_UNIT_ID")
                .setSplashId("YOUR_APP_OPEN_AD_UNIT_ID"));
        ModuleGooglePayInitUtils.init(this);
    }

    @Override
    public void initThirdSdk() {
        // SDKs placed here start only after privacy consent, because of where LauncherActivity
        // calls this method.
        super.initThirdSdk();
        //如果有第三方sdk 可以在此初始化
    }

    /**
     * 初始化产品app信息
     */
    private void initAppInfo() {
        AppConfigInfo.APPLICATION_ID = BuildConfig.APPLICATION_ID;
        AppConfigInfo.APP_COMPANY = BuildConfig.COMPANY_NAME;
        // Goes through appIsDebug, so a subclass that overrides it changes this flag too.
        AppConfigInfo.APP_DEBUG = appIsDebug();
        AppConfigInfo.APP_NAME = BuildConfig.APP_NAME;
        // The channel reported to shared config is the build flavor, through getChannel.
        AppConfigInfo.CHANNEL = getChannel();
        AppConfigInfo.VERSION_CODE = BuildConfig.VERSION_CODE;
    }

    /**
     * 隐私协议
     */
    private void initPrivacy(){
        PrivacyConstantsUtils.appName = BuildConfig.APP_NAME;
        PrivacyConstantsUtils.companyName = BuildConfig.COMPANY_NAME;
        PrivacyConstantsUtils.vipContent = BuildConfig.VIP_CONTENT;
        PrivacyConstantsUtils.vipDesc= BuildConfig.VIP_BUY_DESC;
    }

    @Override
    public boolean appIsDebug() {
        return BuildConfig.DEBUG;
    }

    @Override
    public String getChannel() {
        return BuildConfig.FLAVOR;
    }
}
