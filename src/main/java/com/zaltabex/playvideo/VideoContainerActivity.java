/*
 * A list screen whose content depends on the type extra. Types 1001 and 1002 read the stored
 * collection or history from VideoRecords in onResume, and any other value fetches the default
 * play list once in onCreate. show keeps the videos field and the adapter holding the same entries
 * in the same order. A tap uses that shared position to route to the play screen with the video's
 * play-list id and pid.
 */
package com.zaltabex.playvideo;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.entity.VideoResponseListEntity;
import com.zaltabex.lib_data.entity.db.VideoInfoEntity;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;
import com.zaltabex.libbasecoreui.videoapi.VideoPlayList;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of videos chosen by extra "type": 1001 the collection, 1002 the play history (both read
 * again on each resume), else the videos of the default play list. A tap plays the video in its
 * play list.
 */
@Route(path = "/playvideo/route/FRAGMENT_CONTAINER_ACTIVITY")
public class VideoContainerActivity extends AppCompatActivity {
    private final List<VideoInfoEntity> videos = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_container);
        // A missing extra gives 1000, which takes the network branch.
        type = getIntent().getIntExtra("type", 1000);
        TextView tvTitle = findViewById(R.id.tvListTitle);
        tvTitle.setText(type == 1001 ? R.string.video_collection : type == 1002 ? R.string.video_history : R.string.video_list);
        ListView listView = findViewById(R.id.lvVideos);
        listView.setEmptyView(findViewById(R.id.tvEmpty));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        // position indexes videos directly, which works because show fills videos and the adapter
        // from the same list.
        listView.setOnItemClickListener((parent, view, position, id) -> ARouter.getInstance()
                .build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY")
                .withString("playListId", videos.get(position).getPlayListId())
                .withString("recommendPid", videos.get(position).getPid())
                .navigation(this));
        // Stored lists load in onResume instead, which also runs right after the first onCreate,
        // so returning from the play screen shows any changes made there.
        if (type == 1001 || type == 1002) {
            return;
        }
        VideoPlayList.getVideoList(this, getString(R.string.video_default_play_list), 50, new BaseCallBackListener<VideoResponseListEntity>() {
            @Override
            public void onHandlerStart() {
            }

            @Override
            public void onSuccess(VideoResponseListEntity bean) {
                show(bean.getSearch_lists());
            }

            @Override
            public void onFailed(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (type == 1001 || type == 1002) {
            show(VideoRecords.list(this, type == 1001 ? VideoRecords.COLLECTION : VideoRecords.HISTORY));
        }
    }

    /**
     * Replaces all rows; an empty list clears them, which lets the empty view show.
     */
    private void show(List<VideoInfoEntity> list) {
        videos.clear();
        videos.addAll(list);
        adapter.clear();
        for (VideoInfoEntity video : list) {
            adapter.add(video.getTitle());
        }
    }
}
