/*
 * Stores two ordered lists of videos, keyed by HISTORY and COLLECTION, as JSON strings in the
 * private video_records preferences. Every call reads the list fresh through list, changes that
 * copy and writes it back with save, so nothing is cached between calls. Entries are matched by
 * pid through indexOf.
 */
package com.zaltabex.playvideo;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.GsonUtils;
import com.zaltabex.lib_data.entity.db.VideoInfoEntity;

import java.util.ArrayList;
import java.util.List;

/** Play history and collection, kept on the device as JSON lists (newest first) in preferences. */
public class VideoRecords {
    public static final String HISTORY = "history";
    public static final String COLLECTION = "collection";
    private static final int MAX = 100;

    public static List<VideoInfoEntity> list(Context context, String key) {
        // A missing key parses as the empty array, and a null parse result also becomes an empty
        // list.
        List<VideoInfoEntity> list = GsonUtils.fromJson(prefs(context).getString(key, "[]"),
                GsonUtils.getListType(VideoInfoEntity.class));
        return list == null ? new ArrayList<>() : list;
    }

    public static boolean contains(Context context, String key, String pid) {
        return indexOf(list(context, key), pid) >= 0;
    }

    /** Puts the video first in the list (moving it if it was there already). */
    public static void add(Context context, String key, VideoInfoEntity video) {
        List<VideoInfoEntity> list = list(context, key);
        int i = indexOf(list, video.getPid());
        if (i >= 0) {
            list.remove(i);
        }
        list.add(0, video);
        // Trims to MAX: with 100 entries stored, adding a new pid makes 101 and drops the oldest,
        // now last; re-adding a stored pid keeps the size unchanged.
        save(context, key, list.subList(0, Math.min(MAX, list.size())));
    }

    public static void remove(Context context, String key, String pid) {
        List<VideoInfoEntity> list = list(context, key);
        int i = indexOf(list, pid);
        if (i >= 0) {
            list.remove(i);
            // Writes only when the pid was found, so removing an absent video leaves storage
            // untouched.
            save(context, key, list);
        }
    }

    private static int indexOf(List<VideoInfoEntity> list, String pid) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPid().equals(pid)) {
                return i;
            }
        }
        return -1;
    }

    private static void save(Context context, String key, List<VideoInfoEntity> list) {
        // apply writes to disk asynchronously, but the in-memory preferences update at once, so
        // the next list call already sees the change.
        prefs(context).edit().putString(key, GsonUtils.toJson(list)).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("video_records", Context.MODE_PRIVATE);
    }
}
