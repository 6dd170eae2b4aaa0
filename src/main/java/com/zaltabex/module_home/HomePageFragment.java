/*
 * Wires seven test buttons on the home page. One opens a photo picker, two fetch video data
 * through VideoPlayList and report it by toast and log, and four navigate by ARouter path to video
 * screens. createViewModel and createViewBinding supply the model and inflated binding. initView
 * then installs every click listener. Each handler first checks QuickClickUtils.isFastClick() and
 * drops the tap when it reports true. The fetches and the playlist route all use fixed id strings.
 */
package com.zaltabex.module_home;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.entity.VideoResponseListEntity;
import com.zaltabex.lib_data.entity.db.VideoInfoEntity;
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.videoapi.VideoPlayList;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_home.databinding.FragmentHomePageBinding;
import com.zaltabex.module_home.model.HomePageModel;

import java.util.List;

public class HomePageFragment extends BaseViewModelFragment2<HomePageModel, FragmentHomePageBinding> {



    @Override
    protected HomePageModel createViewModel() {
        // Returns a fresh HomePageModel on each call and keeps no reference to it here.
        return new HomePageModel();
    }

    @Override
    protected FragmentHomePageBinding createViewBinding() {
        return FragmentHomePageBinding.inflate(getLayoutInflater());
    }

    /**
     * Left empty, because all setup happens in initView through setOnClick.
     */
    @Override
    protected void initData() {

    }

    String name;

    @Override

    protected void initView(View view) {
        LogUtils.d("接收到的参数：" + name);
        setOnClick();
    }

    private void setOnClick() {
        binding.tvSelectPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same fast-click guard opens every handler in this method, so rapid repeat
                // taps on any button are ignored.
                if (QuickClickUtils.isFastClick()) {
                    return;
                }
                // Configures the picker for photos only, with between 1 and 9 items, without
                // copying them to private storage. The result listener just logs the chosen items
                // as JSON.
                PhotoSelectorBuilder.builder(getLifecycleActivity())
                        .mode(PhotoConfig.Mode.PHOTO)
                        .isCopyToPrivate(false)
                        .maxCount(9)
                        .minCount(1)
                        .listener(new OnSelectResultListener<List<SelectMediaEntity>>() {
                            @Override
                            public void onResult(List<SelectMediaEntity> data) {
                                LogUtils.json(data);
                            }
                        });
            }
        });
        binding.tvGetVideoList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (QuickClickUtils.isFastClick()) {
                    return;
                }
                loadList();
            }
        });
        binding.tvGetVideoUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (QuickClickUtils.isFastClick()) {
                    return;
                }
                loadVideoUrl();
            }
        });
        // This button, collection and history share one container route. Only the int "type" extra
        // differs: 1000 here, 1001 for collection and 1002 for history.
        binding.tvGoVideoList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (QuickClickUtils.isFastClick()) {
                    return;
                }
                //视频列表
                ARouter.getInstance().build("/playvideo/route/FRAGMENT_CONTAINER_ACTIVITY")
                        .withInt("type",1000)
                        .navigation();
            }
        });
        // Opens the list-play screen with fixed playListId and recommendPid strings, not with
        // values from the list fetch. The playListId is the same id that loadList requests.
        binding.tvGoPlayVideoList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (QuickClickUtils.isFastClick()) {
                    return;
                }
                //播放列表
                ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY")
                        .withString("playListId","iqy_m_217742214")
                        .withString("recommendPid","tx_0_0xr2q2jc5msrs1d")
                        .navigation();
            }
        });
        binding.tvGoCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (QuickClickUtils.isFastClick()) {
                    return;
                }
                //收藏
                ARouter.getInstance().build("/playvideo/route/FRAGMENT_CONTAINER_ACTIVITY")
                        .withInt("type",1001)
                        .navigation();
            }
        });
        binding.tvGoPlayHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (QuickClickUtils.isFastClick()) {
                    return;
                }
                //播放历史
                ARouter.getInstance().build("/playvideo/route/FRAGMENT_CONTAINER_ACTIVITY")
                        .withInt("type",1002)
                        .navigation();
            }
        });
    }

    private void loadList() {
        // On success, shows bean.getTotal() in a toast and logs the pid of every entry from
        // getSearch_lists(). onHandlerStart and onFailed are empty, so a failed request gives the
        // user no feedback.
        VideoPlayList.getVideoList(getLifecycleActivity(), "iqy_m_217742214", 50, new BaseCallBackListener<VideoResponseListEntity>() {
            @Override
            public void onHandlerStart() {

            }

            @Override
            public void onSuccess(VideoResponseListEntity bean) {
                ToastUtils.showShort("播单加载成功：" + bean.getTotal() + "条");
                for (VideoInfoEntity video : bean.getSearch_lists()) {
                    LogUtils.d("视频id：" + video.getPid());
                }
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }

    private void loadVideoUrl() {
        // Passes a fixed video id to VideoPlayList.getRealVideoPath. The String delivered to
        // onSuccess is shown in a toast, with the same prefix as the list fetch, and logged.
        // Failures are ignored.
        VideoPlayList.getRealVideoPath(getLifecycleActivity(), "iqy_v_19rr0doy6s.mp4", new BaseCallBackListener<String>() {
            @Override
            public void onHandlerStart() {

            }

            @Override
            public void onSuccess(String bean) {
                ToastUtils.showShort("播单加载成功：" + bean);
                LogUtils.d("视频的地址：" + bean);
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }
}
