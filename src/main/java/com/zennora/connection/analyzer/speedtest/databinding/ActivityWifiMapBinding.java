/*
 * Gives typed access to the views of the activity_wifi_map layout so callers need no lookups of
 * their own. inflate builds the view tree from that layout and passes its root to bind, which
 * finds eleven required children beneath a ConstraintLayout root. The view at connected is wrapped
 * in a ConnectedWifiItemBinding, and all the results go to the private constructor. Every field is
 * final and set once. If any child is absent, bind throws instead of returning a partly filled
 * object.
 */
package com.zennora.connection.analyzer.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennora.connection.analyzer.speedtest.R;

public final class ActivityWifiMapBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout
     * because bind casts the root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adView;

    /**
     * This is a nested binding, not a view, so the children of the connected item are reached
     * through it, for example connected.tvWifiName.
     */
    @NonNull
    public final ConnectedWifiItemBinding connected;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ImageView imgBack;

    /**
     * Declared as a plain View, so bind accepts any view class at img_sheet_state, while the other
     * fields need their declared class or a subclass.
     */
    @NonNull
    public final View imgSheetState;

    @NonNull
    public final ImageView ivAddLocation;

    @NonNull
    public final LinearLayout llAvailableWifi;

    @NonNull
    public final RecyclerView rvWifi;

    @NonNull
    public final FrameLayout standardBottomSheet;

    @NonNull
    public final TextView tvWifiNearby;

    @NonNull
    public final TextView tvZoomIn;

    /**
     * Private, so instances come only from bind; it just stores references and checks nothing,
     * relying on bind to have rejected every null.
     */
    private ActivityWifiMapBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
            @NonNull ConnectedWifiItemBinding connected, @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull ImageView imgBack, @NonNull View imgSheetState, @NonNull ImageView ivAddLocation,
            @NonNull LinearLayout llAvailableWifi, @NonNull RecyclerView rvWifi,
            @NonNull FrameLayout standardBottomSheet, @NonNull TextView tvWifiNearby, @NonNull TextView tvZoomIn) {
        this.rootView = rootView;
        this.adView = adView;
        this.connected = connected;
        this.coordinatorLayout = coordinatorLayout;
        this.imgBack = imgBack;
        this.imgSheetState = imgSheetState;
        this.ivAddLocation = ivAddLocation;
        this.llAvailableWifi = llAvailableWifi;
        this.rvWifi = rvWifi;
        this.standardBottomSheet = standardBottomSheet;
        this.tvWifiNearby = tvWifiNearby;
        this.tvZoomIn = tvZoomIn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent: the root gets no layout params from a container and is not attached, so the
     * caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityWifiMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWifiMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach false lets the parent supply layout params while the
        // inflater still returns the inflated root rather than the parent, which bind needs;
        // attaching is then done by hand, and a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_wifi_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWifiMapBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // and its resource name is reported below.
        int id;
        missingId: {
            id = R.id.adView;
            // The lookup searches rootView's descendants, not rootView itself, and yields null
            // when no view has the id; the result is cast to the declared class, so a view of
            // another class under this id throws ClassCastException.
            FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.connected;
            // Fetched as a plain View because only the nested binding is kept;
            // ConnectedWifiItemBinding.bind then checks its own nine children and throws for the
            // first one missing, so a failure here may name an id from that inner layout.
            View connected = ViewBindings.findChildViewById(rootView, id);
            if (connected == null) {
                break missingId;
            }
            ConnectedWifiItemBinding binding_connected = ConnectedWifiItemBinding.bind(connected);

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_sheet_state;
            View imgSheetState = ViewBindings.findChildViewById(rootView, id);
            if (imgSheetState == null) {
                break missingId;
            }

            id = R.id.iv_add_location;
            ImageView ivAddLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivAddLocation == null) {
                break missingId;
            }

            id = R.id.ll_available_wifi;
            LinearLayout llAvailableWifi = ViewBindings.findChildViewById(rootView, id);
            if (llAvailableWifi == null) {
                break missingId;
            }

            id = R.id.rv_wifi;
            RecyclerView rvWifi = ViewBindings.findChildViewById(rootView, id);
            if (rvWifi == null) {
                break missingId;
            }

            id = R.id.standard_bottom_sheet;
            FrameLayout standardBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (standardBottomSheet == null) {
                break missingId;
            }

            id = R.id.tv_wifi_nearby;
            TextView tvWifiNearby = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiNearby == null) {
                break missingId;
            }

            id = R.id.tv_zoom_in;
            TextView tvZoomIn = ViewBindings.findChildViewById(rootView, id);
            if (tvZoomIn == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast throws ClassCastException
            // if the layout's root is not a ConstraintLayout.
            return new ActivityWifiMapBinding((ConstraintLayout) rootView, adView, binding_connected, coordinatorLayout,
                    imgBack, imgSheetState, ivAddLocation, llAvailableWifi, rvWifi, standardBottomSheet, tvWifiNearby,
                    tvZoomIn);
        }
        // id still holds the lookup that failed, and getResourceName renders it as
        // package:id/name, so a missing rv_wifi gives a message ending in id/rv_wifi; a
        // NullPointerException is thrown even though nothing null was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
