/*
 * Callers guard a paid action with if (!checkCanNext()) return; the membership page opens as a
 * side effect, so call it only when the user actually starts that action.
 */
package com.zaltabex.libbasecoreui.baseswitch;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.module_route.GooglePayModuleRoute;
import com.zenvatro.libgooglepay.utils.VipInfoUtils;

/**
 * 付费功能入口检查
 */
public class PublicFunction {

    /**
     * 会员可继续；非会员打开会员页并返回false
     */
    public static boolean checkCanNext() {
        if (VipInfoUtils.getInstance().isVip()) {
            return true;
        }
        ARouter.getInstance().build(GooglePayModuleRoute.PAY_VIP_ACTIVITY).navigation();
        return false;
    }
}
