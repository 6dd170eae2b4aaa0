/*
 * Screen that links each row of its layout to a navigation action, shows a banner ad in
 * bannerView, and runs a confirm-then-wait flow for the clear row. onCreate inflates the binding
 * before initView, because every listener reads views from it. The clear flow has three steps:
 * showCommTipDialog asks for confirmation, the confirm listener swaps that prompt for a
 * non-cancelable progress dialog, and a callback posted 1500 ms later hides it and shows a short
 * toast. The banner is loaded and destroyed under the same key, this class's name.
 */
package com.zaltabex.module_home.Page.mine;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.ui.FeedBackActivity;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;
import com.zaltabex.libbasecoreui.widget.CustomProgressDialog;
import com.zaltabex.module_home.databinding.ActivityMineBinding;
import com.zenvatro.lib_googlead.AdShowUtils;

public class MineActivity extends AppCompatActivity {
    ActivityMineBinding binding;
    /**
     * Holds the open confirmation prompt, or null once hideCommTipDialog has dismissed it, so each
     * prompt is built fresh.
     */
    private CommonTipsDialog commonTipsDialog;
    /**
     * Created lazily by showLoadingDialog and reset to null by hideLoadingDialog after a dismiss,
     * so the next show builds a new one.
     */
    CustomProgressDialog loadingDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }



    private void initView() {
        binding.fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.prince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyWebActivity.start(MineActivity.this, PrivacyConstantsUtils.ProtocolType.PRIVACY);
            }
        });
        binding.aboutus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpActivityUtils.goAboutUsActivity(MineActivity.this);
            }
        });
        binding.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommTipDialog();
            }
        });
        binding.yijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpActivityUtils.goNormalActivity(MineActivity.this, FeedBackActivity.class);
            }
        });
        binding.vipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/googlepay/pay/PAY_VIP_ACTIVITY").navigation();
            }
        });
        // The class name is the key the banner is registered under, and onDestroy passes the same
        // key to destroyBanner, so the two calls must stay in step.
        AdShowUtils.loadBanner(this, this.getClass().getName(), binding.bannerView);
    }
    private void showCommTipDialog() {
        // Dismissing any open prompt first keeps repeated taps on clear from stacking two dialogs.
        hideCommTipDialog();
        commonTipsDialog = new CommonTipsDialog(this, "你确定要清除缓存吗？");
        commonTipsDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideCommTipDialog();
            }
        });
        commonTipsDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prompt closes before the progress dialog opens, so only one dialog is on
                // screen at a time.
                hideCommTipDialog();
                showLoadingDialog();
                // The callback runs on the main thread 1500 ms after confirmation and ends the
                // wait the progress dialog shows.
                binding.clear.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        ToastUtils.showShort("清理成功");
                    }
                },1500);
            }
        });
        commonTipsDialog.show();
    }

    private void hideCommTipDialog() {
        if (commonTipsDialog != null) {
            commonTipsDialog.dismiss();
            commonTipsDialog = null;
        }
    }
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new CustomProgressDialog(this);
            // Not cancelable, so the back key cannot close it before the delayed callback does.
            loadingDialog.setCancelable(false);
        }
        if(!loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        // Only a showing dialog is dismissed and released; one that exists but is hidden stays in
        // the field and is reused by the next show.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdShowUtils.destroyBanner(this.getClass().getName());
    }
}
