/*
 * Typed holder for the activity_qipu layout: a TextView and four ImageViews, all required, looked
 * up by id in bind and kept in final fields. inflate creates the views from the layout and hands
 * the root to bind, which either returns a binding whose fields are all non-null or throws a
 * NullPointerException carrying the resource name of the first id not found. getRoot exposes the
 * top-level LinearLayout.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ActivityQipuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView canpuImage;

  @NonNull
  public final TextView canpuTop;

  @NonNull
  public final ImageView imageAfter;

  @NonNull
  public final ImageView imageBefore;

  @NonNull
  public final ImageView titleIma;

  private ActivityQipuBinding(@NonNull LinearLayout rootView, @NonNull ImageView canpuImage,
      @NonNull TextView canpuTop, @NonNull ImageView imageAfter, @NonNull ImageView imageBefore,
      @NonNull ImageView titleIma) {
    this.rootView = rootView;
    this.canpuImage = canpuImage;
    this.canpuTop = canpuTop;
    this.imageAfter = imageAfter;
    this.imageBefore = imageBefore;
    this.titleIma = titleIma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQipuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQipuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the root is added to it by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_qipu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQipuBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order below and stop at the first null; if image_before is absent,
    // canpu_image, canpu_top and image_after are found first, and id still holds image_before for
    // the message.
    missingId: {
      id = R.id.canpu_image;
      ImageView canpuImage = rootView.findViewById(id);
      if (canpuImage == null) {
        break missingId;
      }

      id = R.id.canpu_top;
      TextView canpuTop = rootView.findViewById(id);
      if (canpuTop == null) {
        break missingId;
      }

      id = R.id.image_after;
      ImageView imageAfter = rootView.findViewById(id);
      if (imageAfter == null) {
        break missingId;
      }

      id = R.id.image_before;
      ImageView imageBefore = rootView.findViewById(id);
      if (imageBefore == null) {
        break missingId;
      }

      id = R.id.title_ima;
      ImageView titleIma = rootView.findViewById(id);
      if (titleIma == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new ActivityQipuBinding((LinearLayout) rootView, canpuImage, canpuTop, imageAfter,
          imageBefore, titleIma);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
