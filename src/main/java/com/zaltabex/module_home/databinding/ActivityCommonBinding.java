/*
 * Typed holder for the activity_common layout: inflate creates the views, and bind looks up four
 * required children by id and stores them in final fields. Both inflate overloads end in bind, so
 * a caller gets either a binding with every field non-null or a NullPointerException naming the
 * first id that was not found. getRoot returns the RelativeLayout at the top of the layout.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ActivityCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView returnFanhui;

  @NonNull
  public final RecyclerView rvQipu;

  private ActivityCommonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView3,
      @NonNull ImageView imageView5, @NonNull ImageView returnFanhui,
      @NonNull RecyclerView rvQipu) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.returnFanhui = returnFanhui;
    this.rvQipu = rvQipu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root takes layout params from the
    // parent without being added to it; it is added below only when asked, which means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id still names the missing
    // view; if imageView5 is absent, the message names it even though imageView3 was found.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.return_fanhui;
      ImageView returnFanhui = rootView.findViewById(id);
      if (returnFanhui == null) {
        break missingId;
      }

      id = R.id.rv_qipu;
      RecyclerView rvQipu = rootView.findViewById(id);
      if (rvQipu == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityCommonBinding((RelativeLayout) rootView, imageView3, imageView5,
          returnFanhui, rvQipu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
