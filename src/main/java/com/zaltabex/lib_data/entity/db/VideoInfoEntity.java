package com.zaltabex.lib_data.entity.db;

/** One video of a play list as the video service describes it; also what history and collection keep. */
public class VideoInfoEntity {
    private String pid;
    private String title;
    private String playListId;

    public String getPid() {
        return pid;
    }

    public String getTitle() {
        return title;
    }

    public String getPlayListId() {
        return playListId;
    }
}
