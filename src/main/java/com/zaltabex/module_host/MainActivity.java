/*
 * Main screen, reached by route from the launcher. It fills a ViewPager with the home fragment
 * obtained through ARouter and links the pager to the JPTabBar. The icon arrays and fragmentList
 * each hold one entry, so there is one tab for one page. After the pager is set up, it asks the
 * VIP provider, when one exists, to query membership, then loads a splash ad.
 */
package com.zaltabex.module_host;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.lib_provider.ProviderManager;
import com.zaltabex.libbasecoreui.adapter.DefaultViewPagerAdapter;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.module_host.databinding.ActivityMainBinding;
import com.zenvatro.lib_googlead.AdShowUtils;
import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/route/common/MainActivity")
public class MainActivity extends BaseActivity  {
    ActivityMainBinding binding;
    private DefaultViewPagerAdapter defaultViewPagerAdapter;

    private Fragment homeFragment;
    /**
     * JPTabBar reads these annotated arrays for each tab's selected and normal icons, so their
     * lengths must match the number of pages.
     */
    @SeleIcons
    private final static int[] mSeleIcons = {R.mipmap.btn_sel_shouye};
    @NorIcons
    private final static int[] mNormalIcons = {R.mipmap.btn_nor_shouye};

    private List<Fragment> fragmentList;

    private final String NewInteractionAdTag = "NewInteractionAdTag";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //arouter路由跳转
        homeFragment = (Fragment) ARouter.getInstance().build("/home/route/HOME_PAGE").navigation();

        // fragmentList must be filled before initAdapter, which hands it to the adapter.
        fragmentList = new ArrayList<>();
        fragmentList.add(homeFragment);

        initAdapter();

        // The provider can be null, and this check keeps the VIP query from running without one.
        if(ProviderManager.getInstance().getGoogleVipProvider()!=null){
            ProviderManager.getInstance().getGoogleVipProvider().queryVipInfo();
        }
        AdShowUtils.loadSplashAd(this, null);
    }



    private void initAdapter() {
        // With this behavior, only the visible fragment reaches RESUMED and the other pages stop
        // at STARTED.
        defaultViewPagerAdapter = new DefaultViewPagerAdapter(getSupportFragmentManager(), fragmentList, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.viewPager.setAdapter(defaultViewPagerAdapter);
        // Gives the tab bar the pager to drive, so selecting a tab and swiping a page stay in
        // step.
        binding.tab.setContainer(binding.viewPager);

    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
