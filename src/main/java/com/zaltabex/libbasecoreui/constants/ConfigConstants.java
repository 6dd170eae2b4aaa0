package com.zaltabex.libbasecoreui.constants;

public class ConfigConstants {
    /** Keys of values kept with MmkvUtils; a key is the constant's name(). */
    public enum MMKVKEY {
        privacyDialogIsShow
    }
}
