/*
 * Wraps the item_mingjia layout, a ConstraintLayout root, in an object with final fields for its
 * ImageView and TextView. The inflate overloads inflate the layout and call bind. bind finds
 * img_mj and then title_mj, and throws on the first one missing, so both fields are always set.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ItemMingjiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMj;

  @NonNull
  public final TextView titleMj;

  private ItemMingjiaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMj,
      @NonNull TextView titleMj) {
    this.rootView = rootView;
    this.imgMj = imgMj;
    this.titleMj = titleMj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMingjiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and it must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ItemMingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mingjia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static ItemMingjiaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_mj;
      ImageView imgMj = rootView.findViewById(id);
      if (imgMj == null) {
        break missingId;
      }

      id = R.id.title_mj;
      TextView titleMj = rootView.findViewById(id);
      if (titleMj == null) {
        break missingId;
      }

      return new ItemMingjiaBinding((ConstraintLayout) rootView, imgMj, titleMj);
    }
    // Example: if img_mj is present and title_mj is not, id holds R.id.title_mj, and that full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
