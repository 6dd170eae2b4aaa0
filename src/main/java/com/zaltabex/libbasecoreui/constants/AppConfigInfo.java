package com.zaltabex.libbasecoreui.constants;

/** The product's own facts, filled by the application at start. */
public class AppConfigInfo {
    public static String APPLICATION_ID = "";
    public static String APP_NAME = "";
    public static String APP_COMPANY = "";
    public static String CHANNEL = "";
    public static boolean APP_DEBUG;
    public static int VERSION_CODE;
}
