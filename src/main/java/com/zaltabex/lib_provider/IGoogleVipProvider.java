package com.zaltabex.lib_provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The Google pay module's service to other modules, found through ARouter. */
public interface IGoogleVipProvider extends IProvider {
    void queryVipInfo();
}
