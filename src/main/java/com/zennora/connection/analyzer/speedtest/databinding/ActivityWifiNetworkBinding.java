/*
 * Binds the activity_wifi_network layout: inflate builds the tree, and bind looks up five children
 * beneath its ConstraintLayout root and exposes them as final fields. Two of those children are
 * wrapped in their own nested bindings rather than kept as views. The field main is not looked up;
 * the root itself fills it.
 */
package com.zennora.connection.analyzer.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zennora.connection.analyzer.speedtest.R;

public final class ActivityWifiNetworkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    /**
     * This is a nested binding over the view at includeLayout, so the outer class keeps no direct
     * reference to that view.
     */
    @NonNull
    public final TopbarLayoutBinding includeLayout;

    /**
     * Always the same object that getRoot returns, because bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView rvWifi;

    @NonNull
    public final ConstraintLayout splashAdConstraint;

    /**
     * A nested binding over the view at splash_ad_layout; its inner children are checked by that
     * binding's own bind.
     */
    @NonNull
    public final LayoutNativeAdFrameWithoutRatingsBinding splashAdLayout;

    private ActivityWifiNetworkBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView,
            @NonNull TopbarLayoutBinding includeLayout, @NonNull ConstraintLayout main,
            @NonNull RecyclerView rvWifi, @NonNull ConstraintLayout splashAdConstraint,
            @NonNull LayoutNativeAdFrameWithoutRatingsBinding splashAdLayout) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.includeLayout = includeLayout;
        this.main = main;
        this.rvWifi = rvWifi;
        this.splashAdConstraint = splashAdConstraint;
        this.splashAdLayout = splashAdLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWifiNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWifiNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies only layout params here. The root is added by hand below, so bind
        // receives the inflated view and not the parent; attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_wifi_network, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWifiNetworkBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // and its resource name is reported below.
        int id;
        missingId: {
            id = R.id.animationView;
            // Only descendants of rootView are searched; a null result means no such id, and a
            // view of another class throws ClassCastException at this assignment.
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.includeLayout;
            // Only the view is fetched here, then handed to TopbarLayoutBinding.bind; the outer
            // object keeps just that binding.
            View includeLayout = ViewBindings.findChildViewById(rootView, id);
            if (includeLayout == null) {
                break missingId;
            }
            TopbarLayoutBinding binding_includeLayout = TopbarLayoutBinding.bind(includeLayout);

            id = R.id.rv_wifi;
            RecyclerView rvWifi = ViewBindings.findChildViewById(rootView, id);
            if (rvWifi == null) {
                break missingId;
            }

            id = R.id.splashAdConstraint;
            ConstraintLayout splashAdConstraint = ViewBindings.findChildViewById(rootView, id);
            if (splashAdConstraint == null) {
                break missingId;
            }

            id = R.id.splash_ad_layout;
            View splashAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (splashAdLayout == null) {
                break missingId;
            }
            LayoutNativeAdFrameWithoutRatingsBinding binding_splashAdLayout = LayoutNativeAdFrameWithoutRatingsBinding
                    .bind(splashAdLayout);

            // The cast root is passed twice, as rootView and as main, so both fields refer to one
            // object; a root that is not a ConstraintLayout throws ClassCastException.
            return new ActivityWifiNetworkBinding((ConstraintLayout) rootView, animationView, binding_includeLayout,
                    (ConstraintLayout) rootView,
                    rvWifi, splashAdConstraint, binding_splashAdLayout);
        }
        // id names the first lookup that returned null: if both rv_wifi and splashAdConstraint are
        // missing, only id/rv_wifi appears, because the lookups stop at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
