/*
 * Wraps the item_canju layout, a LinearLayout root with a single ImageView, so that code holding
 * the root can reach the image without its own lookup.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ItemCanjuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCanju;

  private ItemCanjuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCanju) {
    this.rootView = rootView;
    this.imgCanju = imgCanju;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanjuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root by hand only when asked. Passing
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemCanjuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_canju, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, the sole failure is a missing img_canju, reported by its full resource
   * name. A root that is not a LinearLayout throws ClassCastException.
   */
  @NonNull
  public static ItemCanjuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_canju;
      ImageView imgCanju = rootView.findViewById(id);
      if (imgCanju == null) {
        break missingId;
      }

      return new ItemCanjuBinding((LinearLayout) rootView, imgCanju);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
