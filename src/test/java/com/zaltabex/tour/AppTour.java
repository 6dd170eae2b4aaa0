/*
 * Walks the app from LauncherActivity as a first start would. If the privacy dialog is showing, it
 * is captured and its agree button is tapped. Then each newly started activity is built from its
 * intent, up to ten. show lays each screen out at 1080 by 1920, prints its visible texts
 * depth-first and saves a numbered PNG. Native graphics mode makes drawing into the bitmap produce
 * real pixels.
 */
package com.zaltabex.tour;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltabex.module_host.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Android would, from LauncherActivity: agrees to the privacy dialog, follows
 * the activities that get started, prints each screen's visible texts and saves it as a PNG under
 * target/tour. Run with the README's start command; not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTour {
    /**
     * Counts saved screens; it is pre-incremented, so file names start at 1 and follow the order
     * of the walk.
     */
    private int shot;

    @Test
    public void tour() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This step is skipped when no dialog is showing, and the loop then follows whatever the
        // launcher started.
        if (dialog != null && dialog.isShowing()) {
            show("privacy dialog", dialog.getWindow().getDecorView());
            // The button is found by its exact label, not by ID. If no view shows that text, find
            // returns null and the click throws.
            View agree = find(dialog.getWindow().getDecorView(), "同意");
            System.out.println("> tap 同意");
            agree.performClick();
        }
        // Ten is only a cap; the loop stops as soon as idling leaves no newly started intent.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) break;
            // The class named in the intent's component is loaded and narrowed to Activity so
            // buildActivity accepts it.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            ShadowLooper.idleMainLooper();
            show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
        }
    }

    private void show(String name, View root) throws Exception {
        // Exact specs force the whole 1080 by 1920 size whatever the views ask for, matching the
        // bitmap drawn into below.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("== " + name);
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Spaces become underscores, so the first screen, "privacy dialog", is saved as
        // target/tour/1-privacy_dialog.png.
        File file = new File("target/tour/" + (++shot) + "-" + name.replace(' ', '_') + ".png");
        // The folder is created on first use, relative to the working directory.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
    }

    private void print(View view) {
        // A view that is not VISIBLE is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Text views with empty text are left out of the printout.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }

    private View find(View view, String text) {
        // contentEquals compares against the CharSequence, so styled text also matches; the first
        // match in depth-first order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
