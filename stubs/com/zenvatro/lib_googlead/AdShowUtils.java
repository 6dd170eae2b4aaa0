// Stand-in for the ad module's AdShowUtils (com.zenvatro.lib_googlead), which is not rebuilt
// here: it shows no ad.
package com.zenvatro.lib_googlead;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdShowUtils {
    public static void init(Application application, AdConfig config) {
    }

    /** No banner is loaded: the container stays empty and takes no room. */
    public static void loadBanner(Context context, String tag, ViewGroup container) {
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }

    public static void destroyBanner(String tag) {
    }

    /** No splash ad is shown; the listener, if any, runs at once as after a closed ad. */
    public static void loadSplashAd(Activity activity, Runnable onClosed) {
        if (onClosed != null) {
            onClosed.run();
        }
    }
}
