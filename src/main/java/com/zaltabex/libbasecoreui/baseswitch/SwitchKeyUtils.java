package com.zaltabex.libbasecoreui.baseswitch;

/**
 * Service settings the app ships with. An empty service URL makes the customer-service page show
 * the QQ number instead of the web chat.
 */
public class SwitchKeyUtils {
    public static String mqServerUrl = "";
    public static String serviceQQ = "123456789";

    public static String getMQServerUrl() {
        return mqServerUrl;
    }

    public static String getServiceQQ() {
        return serviceQQ;
    }
}
