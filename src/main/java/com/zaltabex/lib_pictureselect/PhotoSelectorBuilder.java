/*
 * Runs one multi-item pick per listener() call. The setters only fill fields. listener() then
 * registers a result callback under a fresh key and launches the picker with the mode's MIME type.
 * The callback unregisters itself, drops cancels, enforces minCount, keeps the first maxCount uris
 * and copies each through copy() when asked, and only then calls the listener.
 */
package com.zaltabex.lib_pictureselect;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the system picker (ACTION_GET_CONTENT, several items allowed) when listener() is called.
 * At most maxCount of the chosen items are kept; fewer than minCount gives a toast and no result,
 * a cancelled pick gives nothing. With isCopyToPrivate(true) each item is copied into the app's
 * files dir first.
 */
public class PhotoSelectorBuilder {
    /**
     * Shared by all builders so each registration key differs, e.g. photo_selector_0 and then
     * photo_selector_1.
     */
    private static int requests;
    private final FragmentActivity activity;
    private PhotoConfig.Mode mode = PhotoConfig.Mode.PHOTO;
    private boolean copyToPrivate;
    private int maxCount = 9;
    private int minCount = 1;

    private PhotoSelectorBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PhotoSelectorBuilder builder(FragmentActivity activity) {
        return new PhotoSelectorBuilder(activity);
    }

    public PhotoSelectorBuilder mode(PhotoConfig.Mode mode) {
        this.mode = mode;
        return this;
    }

    public PhotoSelectorBuilder isCopyToPrivate(boolean copyToPrivate) {
        this.copyToPrivate = copyToPrivate;
        return this;
    }

    public PhotoSelectorBuilder maxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public PhotoSelectorBuilder minCount(int minCount) {
        this.minCount = minCount;
        return this;
    }

    public void listener(OnSelectResultListener<List<SelectMediaEntity>> listener) {
        // The callback must unregister its own launcher, but a lambda cannot name picker before it
        // is assigned, so it reads it from this slot; the slot is filled before launch().
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String> picker = activity.getActivityResultRegistry().register(
                "photo_selector_" + requests++, new ActivityResultContracts.GetMultipleContents(), uris -> {
                    launcher[0].unregister();
                    // An empty list with minCount above zero counts as a cancel and is dropped
                    // silently; with minCount 0 the listener gets an empty list.
                    if (uris.isEmpty() && minCount > 0) {
                        return;
                    }
                    if (uris.size() < minCount) {
                        ToastUtils.showShort("请至少选择" + minCount + "项");
                        return;
                    }
                    List<SelectMediaEntity> result = new ArrayList<>();
                    // One failed copy abandons the whole result; the toast shows the error text
                    // and the listener is not called.
                    try {
                        // With 12 items picked and maxCount 9, items 0 to 8 are kept in picked
                        // order.
                        for (Uri uri : uris.subList(0, Math.min(maxCount, uris.size()))) {
                            result.add(new SelectMediaEntity(uri.toString(), copyToPrivate ? copy(uri) : null));
                        }
                    } catch (Exception e) {
                        ToastUtils.showShort("复制失败：" + e.getMessage());
                        return;
                    }
                    listener.onResult(result);
                });
        launcher[0] = picker;
        picker.launch(mode.mimeType);
    }

    private String copy(Uri uri) throws Exception {
        File dir = new File(activity.getFilesDir(), "select_media");
        dir.mkdirs();
        // The name is a millis prefix plus the last path segment with every non-word character
        // turned into an underscore, so segment image:42 gives millis_image_42; a null segment
        // gives the text null.
        File file = new File(dir, System.currentTimeMillis() + "_" + String.valueOf(uri.getLastPathSegment()).replaceAll("\\W", "_"));
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
        return file.getPath();
    }
}
