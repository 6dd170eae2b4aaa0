/*
 * Wraps an inflated subscription-screen layout with typed references to its fourteen child views
 * plus the root ConstraintLayout. Both inflate overloads lead into bind, which looks up each view
 * by ID in a fixed order and builds the instance only when every lookup succeeds. The first ID
 * that is not found stops the search and is reported by resource name in a NullPointerException.
 * Callers therefore get either a binding with every field set or an exception, never a partial
 * one.
 */
package com.ixlevel.module_google_pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixlevel.module_google_pay.R;
import com.allen.library.shape.ShapeButton;
import com.zaltabex.libbasecoreui.widget.BaseTipsView;
import com.zaltabex.libbasecoreui.widget.MyActionBar;

public final class ActivitySubscribeVipBinding implements ViewBinding {
    /**
     * The layout root, kept private and reached through getRoot; bind casts the view it receives
     * to ConstraintLayout, so the layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BaseTipsView baseTipsView;

    @NonNull
    public final ShapeButton btnGoPay;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final MyActionBar myActionBar;

    @NonNull
    public final RecyclerView rvVipView;

    @NonNull
    public final ImageView topBanner;

    @NonNull
    public final TextView tvFun1;

    @NonNull
    public final TextView tvFun2;

    @NonNull
    public final TextView tvFun3;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvSubVipTips;

    @NonNull
    public final TextView tvUserProtocl;

    @NonNull
    public final View vSplit;

    @NonNull
    public final ConstraintLayout vipContainerView;

    /**
     * Only bind calls this, and it passes views it has already checked against null, which is what
     * makes the NonNull fields hold.
     */
    private ActivitySubscribeVipBinding(@NonNull
    ConstraintLayout rootView, @NonNull
    BaseTipsView baseTipsView, @NonNull
    ShapeButton btnGoPay, @NonNull
    ImageView ivBack, @NonNull
    MyActionBar myActionBar, @NonNull
    RecyclerView rvVipView, @NonNull
    ImageView topBanner, @NonNull
    TextView tvFun1, @NonNull
    TextView tvFun2, @NonNull
    TextView tvFun3, @NonNull
    TextView tvPrivacy, @NonNull
    TextView tvSubVipTips, @NonNull
    TextView tvUserProtocl, @NonNull
    View vSplit, @NonNull
    ConstraintLayout vipContainerView) {
        this.rootView = rootView;
        this.baseTipsView = baseTipsView;
        this.btnGoPay = btnGoPay;
        this.ivBack = ivBack;
        this.myActionBar = myActionBar;
        this.rvVipView = rvVipView;
        this.topBanner = topBanner;
        this.tvFun1 = tvFun1;
        this.tvFun2 = tvFun2;
        this.tvFun3 = tvFun3;
        this.tvPrivacy = tvPrivacy;
        this.tvSubVipTips = tvSubVipTips;
        this.tvUserProtocl = tvUserProtocl;
        this.vSplit = vSplit;
        this.vipContainerView = vipContainerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind, for example to hand to setContentView.
        return rootView;
    }

    @NonNull
    public static ActivitySubscribeVipBinding inflate(@NonNull
    LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubscribeVipBinding inflate(@NonNull
    LayoutInflater inflater, @Nullable
    ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view by hand, so the returned view
        // is the layout's own root rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_subscribe_vip, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubscribeVipBinding bind(@NonNull
    View rootView) {
        // Holds the last ID tried, so that after a break it still names the view that was not
        // found.
        int id;
        // Each break leaves this labelled block and skips the return, dropping to the exception
        // below; for example, if the btnGoPay lookup returns null, id is still R.id.btnGoPay and
        // the baseTipsView already found is discarded.
        missingId: {
            id = R.id.baseTipsView;
            // findViewById searches rootView and all of its descendants, so these views may be
            // nested at any depth inside the layout.
            BaseTipsView baseTipsView = rootView.findViewById(id);
            if (baseTipsView == null) {
                break missingId;
            }

            id = R.id.btnGoPay;
            ShapeButton btnGoPay = rootView.findViewById(id);
            if (btnGoPay == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.myActionBar;
            MyActionBar myActionBar = rootView.findViewById(id);
            if (myActionBar == null) {
                break missingId;
            }

            id = R.id.rvVipView;
            RecyclerView rvVipView = rootView.findViewById(id);
            if (rvVipView == null) {
                break missingId;
            }

            id = R.id.topBanner;
            ImageView topBanner = rootView.findViewById(id);
            if (topBanner == null) {
                break missingId;
            }

            id = R.id.tvFun1;
            TextView tvFun1 = rootView.findViewById(id);
            if (tvFun1 == null) {
                break missingId;
            }

            id = R.id.tvFun2;
            TextView tvFun2 = rootView.findViewById(id);
            if (tvFun2 == null) {
                break missingId;
            }

            id = R.id.tvFun3;
            TextView tvFun3 = rootView.findViewById(id);
            if (tvFun3 == null) {
                break missingId;
            }

            id = R.id.tvPrivacy;
            TextView tvPrivacy = rootView.findViewById(id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tvSubVipTips;
            TextView tvSubVipTips = rootView.findViewById(id);
            if (tvSubVipTips == null) {
                break missingId;
            }

            id = R.id.tvUserProtocl;
            TextView tvUserProtocl = rootView.findViewById(id);
            if (tvUserProtocl == null) {
                break missingId;
            }

            id = R.id.vSplit;
            View vSplit = rootView.findViewById(id);
            if (vSplit == null) {
                break missingId;
            }

            id = R.id.vipContainerView;
            ConstraintLayout vipContainerView = rootView.findViewById(id);
            if (vipContainerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException rather than the missing-view error if rootView is
            // not a ConstraintLayout.
            return new ActivitySubscribeVipBinding((ConstraintLayout) rootView, baseTipsView,
                    btnGoPay, ivBack, myActionBar, rvVipView, topBanner, tvFun1, tvFun2, tvFun3,
                    tvPrivacy, tvSubVipTips, tvUserProtocl, vSplit, vipContainerView);
        }
        // getResourceName returns the full package:type/entry name, which makes the message point
        // to the exact layout ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
