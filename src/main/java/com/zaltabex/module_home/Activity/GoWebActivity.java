/*
 * Displays, in the layout's webView, the page at the URL that showStart stores under the "url"
 * extra. onCreate reads that extra back and loads it once.
 */
package com.zaltabex.module_home.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltabex.module_home.databinding.ActivityGoWebBinding;

public class GoWebActivity extends AppCompatActivity {
    ActivityGoWebBinding binding;
    private String url;
    public static void showStart(Context context, String url){
        Intent intent = new Intent(context,GoWebActivity.class);
        intent.putExtra("url" , url);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGoWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        url = getIntent().getStringExtra("url");
        // The load starts right after the content view is set, and the WebView gets no further
        // configuration in this class.
        binding.webView.loadUrl(url);
    }


}
