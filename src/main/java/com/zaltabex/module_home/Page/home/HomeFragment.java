/*
 * Home screen that sends taps to game and lesson screens and shows a banner ad. Most buttons first
 * ask PublicFunction.checkCanNext and do nothing when it returns false; the fisChess and secChess
 * level buttons and the mine button skip that check. Level buttons store a number in the flag
 * field and in LevelUtils, then call playGame, which maps flag to an activity. The banner loaded
 * in initView is destroyed in onDestroy under the same class-name key.
 */
package com.zaltabex.module_home.Page.home;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_home.Activity.CommonActivity;
import com.zaltabex.module_home.Page.mine.MineActivity;
import com.zaltabex.module_home.databinding.FragmentHomeBinding;
import com.zaltabex.module_home.model.HomePageModel;
import com.zaltabex.module_home.utils.LevelUtils;
import com.hzy.chinese.jchess.activity.SplashActivity;
import com.zenvatro.lib_googlead.AdShowUtils;
import com.dornedex.double_play_chess.Activity.NormalGameActivity;
import com.dornedex.double_play_chess.Activity.SpecialGameActivity;

/**
 * ARouter can open this fragment by this path without a class reference.
 */
@Route(path = "/home/route/HOME_PAGE")
public class HomeFragment extends BaseViewModelFragment2<HomePageModel, FragmentHomeBinding> {

    @Override
    protected HomePageModel createViewModel() {
        return new HomePageModel();
    }

    @Override
    protected FragmentHomeBinding createViewBinding() {
        return FragmentHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View inflate) {
            binding.cjqp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PublicFunction.checkCanNext()) {
                        // The string argument picks the content CommonActivity shows; zzjx passes
                        // zouzi instead.
                        CommonActivity.showStart(getContext(),"canju");
                    }
                }
            });
            binding.zzjx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PublicFunction.checkCanNext()) {
                        CommonActivity.showStart(getContext(),"zouzi");
                    }
                }
            });
            binding.doublePeople.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PublicFunction.checkCanNext()) {
                        startActivity(new Intent(getContext(), NormalGameActivity.class));
                    }
                }
            });
            binding.fanfan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PublicFunction.checkCanNext()) {
                        startActivity(new Intent(getContext(), SpecialGameActivity.class));
                    }
                }
            });
            binding.fisChess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // flag must be set before playGame runs, because playGame reads the field
                    // rather than taking an argument.
                    flag = 0;
                    // The intent built by playGame carries no extras, so the chosen level reaches
                    // the game through what LevelUtils.setLevel stores.
                    LevelUtils.setLevel(getContext(),0);
                    playGame();
                }
            });
            binding.secChess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    flag = 1;
                    LevelUtils.setLevel(getContext(),1);
                    playGame();
                }
            });
            binding.bigChess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike the two level buttons above, this one is gated by checkCanNext; on
                    // false, neither flag nor the stored level changes.
                    if (PublicFunction.checkCanNext()) {
                        flag = 3;
                        LevelUtils.setLevel(getContext(),3);
                        playGame();
                    }

                }
            });
            binding.specialChess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PublicFunction.checkCanNext()) {
                        flag = 4;
                        LevelUtils.setLevel(getContext(),4);
                        playGame();
                    }
                }
            });
        binding.btnMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), MineActivity.class));
            }
        });
        // The class name serves as the banner's key, and onDestroy passes the same key, so the two
        // calls stay matched even if the class is renamed.
        AdShowUtils.loadBanner(getContext(), getClass().getName(),binding.bannerView);
    }

    @Override
    protected void initData() {

    }

    /**
     * Holds the last level picked. It starts at 0 and is overwritten by each level button with 0,
     * 1, 3 or 4 just before playGame.
     */
    private int flag = 0;

    private void playGame() {
        // Every value from 0 to 4 opens SplashActivity, 5 opens NormalGameActivity, and any other
        // value starts nothing.
        switch (flag) {
            case 0:
                startActivity(new Intent(getContext(), SplashActivity.class));
                break;
            case 1:
                startActivity(new Intent(getContext(), SplashActivity.class));
                break;
            case 2:
                startActivity(new Intent(getContext(), SplashActivity.class));
                break;
            case 3:
                startActivity(new Intent(getContext(), SplashActivity.class));
                break;
            case 4:
                startActivity(new Intent(getContext(), SplashActivity.class));
                break;
            case 5:
                startActivity(new Intent(getContext(), NormalGameActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner keyed in initView, after the fragment's own teardown.
        AdShowUtils.destroyBanner(getClass().getName());
    }



}
