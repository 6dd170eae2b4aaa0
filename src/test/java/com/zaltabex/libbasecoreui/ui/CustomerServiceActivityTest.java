package com.zaltabex.libbasecoreui.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.view.View;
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
        SwitchKeyUtils.mqServerUrl = "";
    }

    @Test
    public void withoutServiceUrlShowsQqAndTapCopiesIt() {
        CustomerServiceActivity a = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        TextView qq = a.findViewById(R.id.tvServerQQ);
        assertEquals(View.GONE, a.findViewById(R.id.webView).getVisibility());
        assertEquals("客服QQ：" + SwitchKeyUtils.getServiceQQ(), qq.getText().toString());
        qq.performClick();
        ClipboardManager cm = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals(SwitchKeyUtils.getServiceQQ(), cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void withServiceUrlLoadsWebChatWithMetadata() {
        SwitchKeyUtils.mqServerUrl = "https://chat.example.com/im?id=1";
        CustomerServiceActivity a = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        assertEquals(View.GONE, a.findViewById(R.id.tvServerQQ).getVisibility());
        assertEquals("https://chat.example.com/im?id=1&metadata={\"name\":\"\",\"address\":\"\"}",
                shadowOf((android.webkit.WebView) a.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
