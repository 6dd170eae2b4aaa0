package com.zaltabex.libbasecoreui.utils;

/** Names the privacy texts speak of, filled by the application at start. */
public class PrivacyConstantsUtils {
    public static String appName = "";
    public static String companyName = "";
    public static String vipContent = "";
    public static String vipDesc = "";

    public enum ProtocolType {
        PRIVACY, USER_PROTOCOL
    }
}
