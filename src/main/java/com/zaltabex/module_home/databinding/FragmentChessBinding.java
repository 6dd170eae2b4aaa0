/*
 * Typed holder for the fragment_chess layout that resolves btnMine, imageView and the rvTeach list
 * under a ConstraintLayout root. Both inflate overloads end in bind, which checks the three ids in
 * that order and either builds the binding with every field non-null or throws a
 * NullPointerException naming the first missing id.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class FragmentChessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMine;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView rvTeach;

  private FragmentChessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnMine,
      @NonNull ImageView imageView, @NonNull RecyclerView rvTeach) {
    this.rootView = rootView;
    this.btnMine = btnMine;
    this.imageView = imageView;
    this.rvTeach = rvTeach;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout params, then added by hand
    // when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChessBinding bind(@NonNull View rootView) {
    int id;
    // If rv_teach is missing, id already holds it when the break happens, so the message names
    // rv_teach and not one of the two ids found before it.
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

      id = R.id.rv_teach;
      RecyclerView rvTeach = rootView.findViewById(id);
      if (rvTeach == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, the type getRoot
      // returns.
      return new FragmentChessBinding((ConstraintLayout) rootView, btnMine, imageView, rvTeach);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
