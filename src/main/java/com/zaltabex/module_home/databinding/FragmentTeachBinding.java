/*
 * Wraps the fragment_teach layout, a ScrollView root, in an object with final fields for three
 * ImageViews and one RecyclerView. The inflate overloads inflate the layout and pass the root to
 * bind, which checks each id in turn and throws on the first missing view. A binding is built only
 * after all four lookups succeed.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class FragmentTeachBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnMine;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView more;

  @NonNull
  public final RecyclerView rvTeach;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentTeachBinding(@NonNull ScrollView rootView, @NonNull ImageView btnMine,
      @NonNull ImageView imageView, @NonNull ImageView more, @NonNull RecyclerView rvTeach) {
    this.rootView = rootView;
    this.btnMine = btnMine;
    this.imageView = imageView;
    this.more = more;
    this.rvTeach = rvTeach;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root by hand if asked, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static FragmentTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_teach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView, or the cast throws ClassCastException.
   */
  @NonNull
  public static FragmentTeachBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_mine;
      ImageView btnMine = rootView.findViewById(id);
      if (btnMine == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      // The RecyclerView is only looked up here; no adapter or layout manager is set on it.
      id = R.id.rv_teach;
      RecyclerView rvTeach = rootView.findViewById(id);
      if (rvTeach == null) {
        break missingId;
      }

      return new FragmentTeachBinding((ScrollView) rootView, btnMine, imageView, more, rvTeach);
    }
    // Example: a layout without rv_teach gets through the first three lookups and reports
    // R.id.rv_teach by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
