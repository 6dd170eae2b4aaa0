/*
 * Wraps the fragment_home layout, a ScrollView root with thirteen child views, in an object whose
 * public final fields point straight at those views. Callers use either inflate overload, which
 * inflates the layout and passes its root to bind, or call bind directly on a view that is already
 * inflated. bind finds each view by id in a fixed order and throws on the first one it cannot
 * find. An instance exists only once every lookup has succeeded, so no field of a built binding is
 * null.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which narrows the ViewBinding root type to
   * ScrollView for callers.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ImageView bigChess;

  @NonNull
  public final ImageView btnMine;

  @NonNull
  public final ImageView cjqp;

  @NonNull
  public final ImageView doublePeople;

  @NonNull
  public final ImageView fanfan;

  @NonNull
  public final ImageView fisChess;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout llGameView;

  @NonNull
  public final ImageView secChess;

  @NonNull
  public final ImageView specialChess;

  @NonNull
  public final ImageView zzjx;

  /**
   * Private, so the only way to build an instance is through bind, which has already found every
   * argument in the hierarchy.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull FrameLayout bannerView,
      @NonNull ImageView bigChess, @NonNull ImageView btnMine, @NonNull ImageView cjqp,
      @NonNull ImageView doublePeople, @NonNull ImageView fanfan, @NonNull ImageView fisChess,
      @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull LinearLayout llGameView, @NonNull ImageView secChess,
      @NonNull ImageView specialChess, @NonNull ImageView zzjx) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bigChess = bigChess;
    this.btnMine = btnMine;
    this.cjqp = cjqp;
    this.doublePeople = doublePeople;
    this.fanfan = fanfan;
    this.fisChess = fisChess;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.llGameView = llGameView;
    this.secChess = secChess;
    this.specialChess = specialChess;
    this.zzjx = zzjx;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater gives the root no layout params from a container, and the
   * caller must add the returned root to one.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and then adds the root by hand, so parent only
   * supplies layout params during inflation. When attachToParent is true, parent must not be null
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView, or the cast at the end throws ClassCastException. Each
   * findViewById searches rootView and all of its descendants.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing:
      // the earliest one in this sequence is the one named.
      id = R.id.bannerView;
      FrameLayout bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.big_chess;
      ImageView bigChess = rootView.findViewById(id);
      if (bigChess == null) {
        break missingId;
      }

      id = R.id.btn_mine;
      ImageView btnMine = rootView.findViewById(id);
      if (btnMine == null) {
        break missingId;
      }

      id = R.id.cjqp;
      ImageView cjqp = rootView.findViewById(id);
      if (cjqp == null) {
        break missingId;
      }

      id = R.id.double_people;
      ImageView doublePeople = rootView.findViewById(id);
      if (doublePeople == null) {
        break missingId;
      }

      id = R.id.fanfan;
      ImageView fanfan = rootView.findViewById(id);
      if (fanfan == null) {
        break missingId;
      }

      id = R.id.fis_chess;
      ImageView fisChess = rootView.findViewById(id);
      if (fisChess == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.llGameView;
      LinearLayout llGameView = rootView.findViewById(id);
      if (llGameView == null) {
        break missingId;
      }

      id = R.id.sec_chess;
      ImageView secChess = rootView.findViewById(id);
      if (secChess == null) {
        break missingId;
      }

      id = R.id.special_chess;
      ImageView specialChess = rootView.findViewById(id);
      if (specialChess == null) {
        break missingId;
      }

      id = R.id.zzjx;
      ImageView zzjx = rootView.findViewById(id);
      if (zzjx == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ScrollView) rootView, bannerView, bigChess, btnMine, cjqp,
          doublePeople, fanfan, fisChess, imageView, imageView2, llGameView, secChess,
          specialChess, zzjx);
    }
    // Example: if bannerView and big_chess are found but btn_mine is not, id still holds
    // R.id.btn_mine. The message then ends with that id's full resource name, the package followed
    // by :id/btn_mine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
