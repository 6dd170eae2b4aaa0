/*
 * Route path constants for the pay module, each built from the shared /googlepay/pay/ prefix.
 */
package com.zaltabex.module_route;

public class GooglePayModuleRoute {
    private static final String PREFIX="/googlepay/pay/";
    public static final String PAY_VIP_ACTIVITY=PREFIX+"PAY_VIP_ACTIVITY";
    public static final String PROVIDER_GOOGLE_VIP=PREFIX+"PROVIDER_GOOGLE_VIP";
}
