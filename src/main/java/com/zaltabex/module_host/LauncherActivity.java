/*
 * First-launch screen that gates entry on a privacy agreement and then hands off to the main
 * screen. Control runs from onCreate to showDialog, which checks a stored flag. If the flag is
 * false, it shows a dialog that the user must answer: confirming starts the third-party SDKs and
 * continues through applyPermission and goMain, while cancelling closes the app. If the flag is
 * true, the dialog is skipped. A separate pair of methods stores and checks a one-day interval
 * between permission requests.
 */
package com.zaltabex.module_host;

import android.os.Bundle;
import android.text.format.DateUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.zaltabex.libbasecoreui.BaseApplication;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.constants.ConfigConstants;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.utils.PrivacyDialogBuilder;
import com.zaltabex.libbasecoreui.utils.PrivacyDialogConfig;
import com.zaltabex.libbasecoreui.widget.PrivacyAgreementDialog;
import com.zaltabex.module_host.databinding.ActivityLauncherBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

public class LauncherActivity extends AppCompatActivity {
    private ActivityLauncherBinding binding;
    private RxPermissions rxPermissions;
    private Disposable dispose;
    /**
     * MMKV key for the epoch-millisecond time of the last permission request, written by
     * savePermissionApplyTime and read by checkIsShowApplyPermission.
     */
    public final static String KEY_LAST_APPLY_PERMISSION_TIME="permission_last_time";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If this activity is not the root of its task, the task already holds other screens, so
        // it finishes rather than running the launch flow again; the return skips inflating a
        // layout for a finishing activity.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        binding = ActivityLauncherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        rxPermissions = new RxPermissions(this);
        showDialog();
    }



    private void showDialog() {
        // The default is false, so a missing key counts as "not yet shown" and the dialog appears.
        if (!MmkvUtils.get(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), false)) {
            PrivacyAgreementDialog mDialog = PrivacyDialogBuilder.create(LauncherActivity.this).setCancelName("取消").setConfirmName("同意").setDialogTitle("用户隐私协议").setReplayCompanyName(AppConfigInfo.APP_COMPANY).
                    setReplayAppName(AppConfigInfo.APP_NAME).setCustomJump(false).setPrivacyDialogListener(new PrivacyDialogConfig.PrivacyDialogListener() {
                @Override
                public void cancel() {
                    // Declining ends the launcher without routing anywhere, so the app goes no
                    // further.
                    finish();
                }

                @Override
                public void confirm() {
                    // Third-party SDKs start here only after consent; the else branch below skips
                    // this call.
                    BaseApplication.getApplication().initThirdSdk();
                    applyPermission();
                }

                @Override
                public void clickAgreementText() {

                }

                @Override
                public void clickPrivacyText() {

                }
            }).build();
            // Not cancelable, so the back key or an outside touch cannot dismiss the dialog
            // without a choice.
            mDialog.setCancelable(false);
            mDialog.show();
        } else {
            applyPermission();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    /**
     * Goes straight to goMain; no permission request is made on this path.
     */
    private void applyPermission() {

        goMain();
    }

    private void goMain() {
        // The path must match the @Route on MainActivity; finish then drops the launcher from the
        // back stack.
        ARouter.getInstance().build("/route/common/MainActivity").navigation();
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void savePermissionApplyTime(){
        MmkvUtils.save(KEY_LAST_APPLY_PERMISSION_TIME,System.currentTimeMillis());
    }

    /**
     * A never-saved key reads as 0, so the gap is the full current epoch time and the result is
     * true. With a save one hour ago, the gap is 3,600,000 ms, which is below 86,400,000, so the
     * result is false. A gap of exactly one day also gives false, because the test is strict.
     */
    public boolean checkIsShowApplyPermission(){
        long lastTime=MmkvUtils.get(KEY_LAST_APPLY_PERMISSION_TIME,0L);
        long currentTime=System.currentTimeMillis();
        LogUtils.d("当前权限间隔多少毫秒："+(currentTime-lastTime)+" 当前毫秒数："+currentTime+" 上次时间："+lastTime+"最小间隔："+DateUtils.DAY_IN_MILLIS+" 是否申请权限："+((currentTime-lastTime)>DateUtils.DAY_IN_MILLIS));
        return (currentTime-lastTime)>DateUtils.DAY_IN_MILLIS;
    }

}
