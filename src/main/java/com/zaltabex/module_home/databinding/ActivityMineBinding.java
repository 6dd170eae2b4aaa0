/*
 * Typed holder for the activity_mine layout that MineActivity inflates. bind resolves seven
 * required children, namely the rows MineActivity puts click listeners on, the fanhui image and
 * the bannerView frame, and stores them in final fields. inflate always ends in bind, so a
 * returned binding has no null field, and a missing id raises a NullPointerException whose message
 * is that id's resource name.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ActivityMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutus;

  /**
   * MineActivity passes this FrameLayout to AdShowUtils.loadBanner as the banner's container.
   */
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final RelativeLayout clear;

  @NonNull
  public final ImageView fanhui;

  @NonNull
  public final RelativeLayout prince;

  @NonNull
  public final RelativeLayout vipView;

  @NonNull
  public final RelativeLayout yijian;

  private ActivityMineBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout aboutus,
      @NonNull FrameLayout bannerView, @NonNull RelativeLayout clear, @NonNull ImageView fanhui,
      @NonNull RelativeLayout prince, @NonNull RelativeLayout vipView,
      @NonNull RelativeLayout yijian) {
    this.rootView = rootView;
    this.aboutus = aboutus;
    this.bannerView = bannerView;
    this.clear = clear;
    this.fanhui = fanhui;
    this.prince = prince;
    this.vipView = vipView;
    this.yijian = yijian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only lends layout params; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order, and id keeps the last one tried, so after a break it names
    // the first missing view; a layout lacking both clear and yijian reports clear.
    missingId: {
      id = R.id.aboutus;
      RelativeLayout aboutus = rootView.findViewById(id);
      if (aboutus == null) {
        break missingId;
      }

      id = R.id.bannerView;
      FrameLayout bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.clear;
      RelativeLayout clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.fanhui;
      ImageView fanhui = rootView.findViewById(id);
      if (fanhui == null) {
        break missingId;
      }

      id = R.id.prince;
      RelativeLayout prince = rootView.findViewById(id);
      if (prince == null) {
        break missingId;
      }

      id = R.id.vipView;
      RelativeLayout vipView = rootView.findViewById(id);
      if (vipView == null) {
        break missingId;
      }

      id = R.id.yijian;
      RelativeLayout yijian = rootView.findViewById(id);
      if (yijian == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type getRoot returns, so the layout's top view must
      // be one.
      return new ActivityMineBinding((LinearLayout) rootView, aboutus, bannerView, clear, fanhui,
          prince, vipView, yijian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
