/*
 * Tests CustomerServiceActivity under Robolectric in the two modes set by the static
 * SwitchKeyUtils.mqServerUrl. With the URL empty, the web view is hidden and a tappable QQ line is
 * shown. With it set, the QQ line is hidden and the web view loads the URL with a metadata
 * parameter appended. A third case runs the web view's file chooser into a denied storage
 * permission and checks that the chooser callback is still answered.
 */
package com.zaltabex.libbasecoreui.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceActivityTest {
    @After
    public void tearDown() {
        // mqServerUrl is static and outlives each test in the JVM, so resetting it stops one
        // test's URL from putting the next test's activity into web mode.
        SwitchKeyUtils.mqServerUrl = "";
    }

    @Test
    public void withoutServiceUrlShowsQqAndTapCopiesIt() {
        CustomerServiceActivity a = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        TextView qq = a.findViewById(R.id.tvServerQQ);
        assertEquals(View.GONE, a.findViewById(R.id.webView).getVisibility());
        // The label is a fixed prefix plus whatever getServiceQQ returns, so the expected text
        // follows that value.
        assertEquals("客服QQ：" + SwitchKeyUtils.getServiceQQ(), qq.getText().toString());
        qq.performClick();
        ClipboardManager cm = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        // The click must copy the bare value, without the prefix, as the first item of the primary
        // clip.
        assertEquals(SwitchKeyUtils.getServiceQQ(), cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void withServiceUrlLoadsWebChatWithMetadata() {
        SwitchKeyUtils.mqServerUrl = "https://chat.example.com/im?id=1";
        CustomerServiceActivity a = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        assertEquals(View.GONE, a.findViewById(R.id.tvServerQQ).getVisibility());
        // The expected string shows the metadata JSON joined with "&" after the existing query,
        // unencoded, with empty name and address.
        assertEquals("https://chat.example.com/im?id=1&metadata={\"name\":\"\",\"address\":\"\"}",
                shadowOf((android.webkit.WebView) a.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void deniedStoragePermissionStillAnswersTheFileChooser() {
        CustomerServiceActivity a = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        WebView web = a.findViewById(R.id.webView);
        // This is a one-slot holder so the lambda can write to it. It starts as an empty array,
        // not null, so the null check at the end passes only if the callback really ran and
        // received null.
        Uri[][] answer = {new Uri[0]};
        // The params argument is null; the permission request this triggers is answered on the
        // next line.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, value -> answer[0] = value, null);
        // The denial is delivered straight to the fragment RxPermissions adds under that tag, as
        // the system would after the user refuses.
        a.getSupportFragmentManager().findFragmentByTag("RxPermissions").onRequestPermissionsResult(42,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(answer[0]);
    }
}
