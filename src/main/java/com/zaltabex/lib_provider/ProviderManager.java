/*
 * Process-wide singleton that hands out two module service providers, each looked up through
 * ARouter by route path on first request and cached in a field after that.
 */
package com.zaltabex.lib_provider;

import com.alibaba.android.arouter.launcher.ARouter;

public class ProviderManager {

    /**
     * volatile, so the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private volatile static ProviderManager instance;

    public static ProviderManager getInstance(){
        if (instance == null) {
            synchronized (ProviderManager.class) {
                if (instance == null) {
                    instance = new ProviderManager();
                }
            }
        }
        return instance;
    }

    private UserModuleProvider userModuleProvider;

    public UserModuleProvider getUserModuleProvider (){
        // While the field is still null, every call repeats the route lookup; once it is set,
        // later calls return the cached object.
        if(userModuleProvider == null){
            userModuleProvider = ((UserModuleProvider) ARouter.getInstance().build("/usermodule/route/USER_EXPORT_PROVIDER").navigation());
        }
        return userModuleProvider;
    }

    private IGoogleVipProvider googleVipProvider;

    public IGoogleVipProvider getGoogleVipProvider (){
        if(googleVipProvider == null){
            googleVipProvider = ((IGoogleVipProvider) ARouter.getInstance().build("/googlepay/pay/PROVIDER_GOOGLE_VIP").navigation());
        }
        return googleVipProvider;
    }

}
