/*
 * Both public calls go through request(): each builds a relative path with encoded ids and
 * supplies a parser that turns a 200 body into its result type. request() runs the GET on a new
 * thread per call, turns every other outcome into an error text and posts one outcome to the
 * main-thread handler.
 */
package com.zaltabex.libbasecoreui.videoapi;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.GsonUtils;
import com.zaltabex.lib_data.entity.VideoResponseListEntity;
import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Client of the video service. Its base URL is the system property "video.api.url" when set,
 * else the string resource video_api_url. Requests run on a background thread; the listener hears
 * onHandlerStart at once, then onSuccess or onFailed on the main thread (dropped if the activity
 * is gone by then).
 */
public class VideoPlayList {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void getVideoList(Activity activity, String playListId, int count,
                                    BaseCallBackListener<VideoResponseListEntity> listener) {
        // The id is percent-encoded and count goes in as plain decimal, so id a b with count 20
        // gives playlist?id=a%20b&count=20.
        request(activity, "playlist?id=" + Uri.encode(playListId) + "&count=" + count, listener,
                body -> GsonUtils.fromJson(body, VideoResponseListEntity.class));
    }

    public static void getRealVideoPath(Activity activity, String videoId, BaseCallBackListener<String> listener) {
        // The body must be a JSON object whose url field is the result. A missing field gives
        // onSuccess(null), and a non-string value throws and so ends in onFailed.
        request(activity, "video?id=" + Uri.encode(videoId), listener,
                body -> (String) GsonUtils.fromJson(body, Map.class).get("url"));
    }

    private interface Parser<T> {
        T parse(String body);
    }

    private static <T> void request(Activity activity, String path, BaseCallBackListener<T> listener, Parser<T> parser) {
        String base = System.getProperty("video.api.url", activity.getString(R.string.video_api_url));
        listener.onHandlerStart();
        new Thread(() -> {
            T result = null;
            String error;
            try {
                // A slash is added only when base lacks one, so bases ending in api and in api/
                // both join as api/video?id=x.
                HttpURLConnection conn = (HttpURLConnection) new URL(base + (base.endsWith("/") ? "" : "/") + path).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                int code = conn.getResponseCode();
                // Codes from 400 up take the error stream, which may be null; read() then yields
                // an empty string.
                String body = read(code < 400 ? conn.getInputStream() : conn.getErrorStream());
                conn.disconnect();
                // Only 200 counts as success; other codes below 400 are read but reported as
                // errors. An exception from the parser lands in the catch.
                if (code == 200) {
                    result = parser.parse(body);
                    error = null;
                } else {
                    Map<?, ?> json = GsonUtils.fromJson(body, Map.class);
                    // Prefers the JSON error field, else HTTP plus the code, e.g. HTTP 503. An
                    // empty body parses to null and gets the code form; a body that is not a JSON
                    // object throws and reports the exception text.
                    error = json != null && json.get("error") != null ? json.get("error").toString() : "HTTP " + code;
                }
            } catch (Exception e) {
                error = e.toString();
            }
            // These are effectively final copies, because the posted lambda cannot capture result
            // and error, which are reassigned.
            T ok = result;
            String failure = error;
            MAIN.post(() -> {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                if (failure == null) {
                    listener.onSuccess(ok);
                } else {
                    listener.onFailed(failure);
                }
            });
        }).start();
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            in.close();
        }
        // Bodies are decoded as UTF-8 whatever charset the response declares.
        return out.toString("UTF-8");
    }
}
