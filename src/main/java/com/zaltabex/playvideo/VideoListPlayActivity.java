/*
 * Fetches one play list, fills the videos field and the adapter in step, and plays the chosen
 * entry. play records the current video, updates the title and collect label, and then resolves
 * the real stream address through VideoPlayList. Only when that answer is for the video that is
 * still current does it start the VideoView and move the video to the front of the stored history.
 * The collect control toggles the current video in the stored collection and relabels itself
 * through showCollect.
 */
package com.zaltabex.playvideo;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.entity.VideoResponseListEntity;
import com.zaltabex.lib_data.entity.db.VideoInfoEntity;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;
import com.zaltabex.libbasecoreui.videoapi.VideoPlayList;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the videos of the play list in extra "playListId" and plays one in a VideoView: the one
 * named by extra "recommendPid" if the list holds it, else the first, then whichever is tapped.
 * Playing adds the video to the history; the collect control adds it to or drops it from the
 * collection.
 */
@Route(path = "/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY")
public class VideoListPlayActivity extends AppCompatActivity {
    private final List<VideoInfoEntity> videos = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private VideoView videoView;
    private TextView tvTitle;
    private TextView tvCollect;
    /**
     * Null until the first play; the collect click returns early while it is null, and showCollect
     * needs it set.
     */
    private VideoInfoEntity current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list_play);
        videoView = findViewById(R.id.videoView);
        tvTitle = findViewById(R.id.tvVideoTitle);
        tvCollect = findViewById(R.id.tvCollect);
        ListView listView = findViewById(R.id.lvVideos);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> play(videos.get(position)));
        videoView.setOnErrorListener((mp, what, extra) -> {
            ToastUtils.showShort(R.string.video_play_error);
            // Returning true marks the error handled, so VideoView shows no dialog of its own and
            // skips its completion callback.
            return true;
        });
        tvCollect.setOnClickListener(v -> {
            if (current == null) {
                return;
            }
            // The toggle reads storage fresh on each tap: a collected video is removed, and any
            // other is added at the front of the collection.
            if (VideoRecords.contains(this, VideoRecords.COLLECTION, current.getPid())) {
                VideoRecords.remove(this, VideoRecords.COLLECTION, current.getPid());
            } else {
                VideoRecords.add(this, VideoRecords.COLLECTION, current);
            }
            showCollect();
        });
        String recommendPid = getIntent().getStringExtra("recommendPid");
        VideoPlayList.getVideoList(this, getIntent().getStringExtra("playListId"), 50, new BaseCallBackListener<VideoResponseListEntity>() {
            @Override
            public void onHandlerStart() {
                tvTitle.setText(R.string.video_loading);
            }

            @Override
            public void onSuccess(VideoResponseListEntity bean) {
                VideoInfoEntity first = null;
                for (VideoInfoEntity video : bean.getSearch_lists()) {
                    videos.add(video);
                    adapter.add(video.getTitle());
                    // The first video is taken by default, and any later one whose pid equals
                    // recommendPid replaces it. For A, B and C with B's pid recommended, B plays;
                    // with no extra, equals(null) is false and A plays. If several videos match,
                    // the last one wins.
                    if (first == null || video.getPid().equals(recommendPid)) {
                        first = video;
                    }
                }
                // An empty list plays nothing, and current stays null.
                if (first != null) {
                    play(first);
                }
            }

            @Override
            public void onFailed(String message) {
                tvTitle.setText(message);
                ToastUtils.showShort(message);
            }
        });
    }

    private void play(VideoInfoEntity video) {
        current = video;
        tvTitle.setText(video.getTitle());
        showCollect();
        VideoPlayList.getRealVideoPath(this, video.getPid(), new BaseCallBackListener<String>() {
            @Override
            public void onHandlerStart() {
            }

            @Override
            public void onSuccess(String url) {
                // A tap on another video before this address arrives changes current, so a stale
                // answer is dropped instead of starting the wrong video.
                if (current != video) {
                    return;
                }
                videoView.setVideoURI(Uri.parse(url));
                videoView.start();
                // History is written only after playback has been started, so a failed lookup
                // leaves it unchanged.
                VideoRecords.add(VideoListPlayActivity.this, VideoRecords.HISTORY, video);
            }

            @Override
            public void onFailed(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Reads the collection from storage on each call; it must not run while current is null.
     */
    private void showCollect() {
        tvCollect.setText(VideoRecords.contains(this, VideoRecords.COLLECTION, current.getPid())
                ? R.string.video_uncollect : R.string.video_collect);
    }
}
