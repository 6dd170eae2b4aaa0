/*
 * Wraps the item_teach layout, a ConstraintLayout root, in an object with final fields for two
 * TextViews and an ImageView. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks up con_teach, img_teach and title_teach in that order and throws on the first one
 * missing, so a built binding has all three fields set.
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

public final class ItemTeachBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView conTeach;

  @NonNull
  public final ImageView imgTeach;

  @NonNull
  public final TextView titleTeach;

  private ItemTeachBinding(@NonNull ConstraintLayout rootView, @NonNull TextView conTeach,
      @NonNull ImageView imgTeach, @NonNull TextView titleTeach) {
    this.rootView = rootView;
    this.conTeach = conTeach;
    this.imgTeach = imgTeach;
    this.titleTeach = titleTeach;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root by hand, so parent is only used for layout params unless
   * attachToParent is true, in which case it must not be null.
   */
  @NonNull
  public static ItemTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_teach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ItemTeachBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // When several views are missing, the first one in this order is the one reported.
      id = R.id.con_teach;
      TextView conTeach = rootView.findViewById(id);
      if (conTeach == null) {
        break missingId;
      }

      id = R.id.img_teach;
      ImageView imgTeach = rootView.findViewById(id);
      if (imgTeach == null) {
        break missingId;
      }

      id = R.id.title_teach;
      TextView titleTeach = rootView.findViewById(id);
      if (titleTeach == null) {
        break missingId;
      }

      return new ItemTeachBinding((ConstraintLayout) rootView, conTeach, imgTeach, titleTeach);
    }
    // Example: a root holding con_teach but lacking img_teach stops at the second lookup, and the
    // message names R.id.img_teach by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
