/*
 * Shows a customer-service screen. When SwitchKeyUtils supplies a server URL, the screen loads
 * that page in a WebView with the logged-in user's ID and share ID appended as a metadata
 * parameter. Otherwise it hides the WebView and shows a contact value that can be copied. File
 * inputs on the page reach applyPermission through the WebView listener for a storage-permission
 * check, and then selectPhoto opens a system chooser. The pending WebView callback waits in
 * uploadFileData until the result callback returns the picked Uri or null.
 */
package com.zaltabex.libbasecoreui.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.databinding.ActivityCustomerServiceBinding;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.widget.ProgressWebview;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

public class CustomerServiceActivity extends BaseActivity {

    private ActivityCustomerServiceBinding binding;
    private RxPermissions rxPermissions = new RxPermissions(this);
    /**
     * Holds the permission-request subscription so that onDestroy can dispose of it.
     */
    private Disposable disposable;
    /**
     * Pending WebView file callback, set in selectPhoto and read by the result callback once the
     * chooser returns.
     */
    private ValueCallback<Uri[]> uploadFileData;
    private String parameterValue = "";

    /**
     * registerForActivityResult has to run before the activity is started, which is why it sits in
     * a field initializer rather than in a click path.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            try {
                if (uploadFileData != null) {
                    // A cancelled chooser arrives without a data intent; the WebView still gets
                    // null so the page is not left waiting, and the field is cleared.
                    if (result == null || result.getData() == null) {
                        uploadFileData.onReceiveValue(null);
                        uploadFileData = null;
                        return;
                    }
                    Uri uri = result.getData().getData();
                    // Only the single Uri from getData is forwarded, so a multi-item selection
                    // delivered another way reaches the page as null.
                    if (uri != null) {
                        Uri[] uriList = new Uri[1];
                        uriList[0] = uri;
                        uploadFileData.onReceiveValue(uriList);
                    } else {
                        uploadFileData.onReceiveValue(null);
                    }
                }
            } catch (Exception e) {
                // Any exception while delivering the result is caught and shown as a short failure
                // toast.
                ToastUtils.showShort("文件上传失败！");
            }
        }
    });

    public static void start(Context context){
        Intent intent = new Intent(context, CustomerServiceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCustomerServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.webView.setWebViewListener(new ProgressWebview.WebViewListener() {
            @Override
            public void openFile(ValueCallback<Uri[]> uploadFile, WebChromeClient.FileChooserParams fileChooserParams) {
                applyPermission(uploadFile, fileChooserParams);
            }
        });

        String mqServerUrl = SwitchKeyUtils.getMQServerUrl();
        if(TextUtils.isEmpty(mqServerUrl)){
            binding.webView.setVisibility(View.GONE);
            // The displayed text puts a label before the value, while the click handler copies
            // only the raw value from getServiceQQ.
            binding.tvServerQQ.setText("客服QQ："+SwitchKeyUtils.getServiceQQ());
            binding.tvServerDesc.setVisibility(View.VISIBLE);
            binding.tvServerQQ.setVisibility(View.VISIBLE);
            binding.tvServerQQ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardUtils.copyText(SwitchKeyUtils.getServiceQQ());
                    ToastUtils.showShort("复制成功!");
                }
            });
        }else{
            binding.webView.setVisibility(View.VISIBLE);
            binding.tvServerDesc.setVisibility(View.GONE);
            binding.tvServerQQ.setVisibility(View.GONE);

            //显示在线客服
            String name = "";
            String address = "";
            // When the user is not logged in, name and address both stay empty strings.
            if(UserInfoUtils.getInstance().isLogin()){
                name = String.valueOf(UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getUser_id());
                address =  UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getShare_id();
            }
            // For user_id 42 and share ID abc this gives &metadata={"name":"42","address":"abc"},
            // appended to the URL without encoding.
            parameterValue = "&metadata={\"name\":\""+name+"\",\"address\":\""+address+"\"}";
            binding.webView.loadUrl(mqServerUrl+parameterValue);
        }

    }

    /**
     * 申请存储读取权限
     */
    private void applyPermission(ValueCallback<Uri[]> uploadFile, WebChromeClient.FileChooserParams fileChooserParams) {
        // From API 23 storage access needs a runtime grant; on older releases it is granted at
        // install, so the chooser opens at once.
        if (Build.VERSION.SDK_INT >= 23) {
            if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // An existing grant skips the request, so disposable stays null on this path.
                selectPhoto(uploadFile, fileChooserParams);
            }else{
                // If the user denies, uploadFile receives null so the page can open a chooser again.
                disposable = rxPermissions.request(
                        Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                    if (aBoolean) {
                        selectPhoto(uploadFile, fileChooserParams);
                    } else {
                        uploadFile.onReceiveValue(null);
                    }
                });
            }
        } else {
            selectPhoto(uploadFile, fileChooserParams);
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's page history first and leaves the activity only when
        // there is none.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // disposable is null when no permission request was made.
        if(disposable != null){
            disposable.dispose();
        }
    }

    private void selectPhoto(ValueCallback<Uri[]> uploadFile, WebChromeClient.FileChooserParams fileChooserParams) {
        // With no accept types the chooser is not opened and the WebView callback receives null.
        if (fileChooserParams.getAcceptTypes() == null || fileChooserParams.getAcceptTypes().length <= 0) {
            ToastUtils.showShort("未指定上传文件的类型！");
            uploadFile.onReceiveValue(null);
            uploadFileData = null;
            return;
        }
        LogUtils.json(fileChooserParams.getAcceptTypes());
        // Stored only after the accept-type check passes, so the result callback sees a callback
        // only while a chooser is open.
        uploadFileData = uploadFile;

        String acceptType = fileChooserParams.getAcceptTypes()[0];
        if ("".equals(acceptType)) {  //未知类型
            acceptType = "*/*";
        }
        LogUtils.d("选择文件的类型为：" + acceptType);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(acceptType);
        // createChooser lets the user pick the app each time; the outcome arrives in the
        // launcher's callback above.
        intentActivityResultLauncher.launch(Intent.createChooser(intent, "请选择文件"));
    }
}
