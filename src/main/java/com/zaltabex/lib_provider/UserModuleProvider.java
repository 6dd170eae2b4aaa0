package com.zaltabex.lib_provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The user module's service to other modules, found through ARouter. */
public interface UserModuleProvider extends IProvider {
}
