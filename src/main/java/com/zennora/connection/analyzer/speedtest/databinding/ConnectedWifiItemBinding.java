/*
 * Gives typed access to the nine children of the connected_wifi_item layout beneath a
 * ConstraintLayout root. The layout can be inflated here, or bind can be run on an existing view.
 * ActivityWifiMapBinding.bind does the latter for its view at connected, so that view must be a
 * ConstraintLayout holding all nine ids. A missing child makes bind throw, and that error then
 * surfaces from the outer bind as well.
 */
package com.zennora.connection.analyzer.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennora.connection.analyzer.speedtest.R;

public final class ConnectedWifiItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; when this binding is nested, it is the same view that the outer layout
     * holds under connected.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivWifiIco;

    @NonNull
    public final TextView tvAddThisWifi;

    /**
     * Required to be an ImageView; bind casts the view at tv_added_by_txt to that class.
     */
    @NonNull
    public final ImageView tvAddedByTxt;

    @NonNull
    public final TextView tvConnected;

    @NonNull
    public final TextView tvWifiAddress;

    @NonNull
    public final TextView tvWifiName;

    @NonNull
    public final TextView tvWifiNameBottom;

    /**
     * vLine and vLine1 are typed as plain View, so any view class satisfies them; only their
     * presence is checked.
     */
    @NonNull
    public final View vLine;

    @NonNull
    public final View vLine1;

    /**
     * Private; only bind calls it, after all nine lookups have returned non-null views.
     */
    private ConnectedWifiItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWifiIco,
            @NonNull TextView tvAddThisWifi, @NonNull ImageView tvAddedByTxt,
            @NonNull TextView tvConnected, @NonNull TextView tvWifiAddress, @NonNull TextView tvWifiName,
            @NonNull TextView tvWifiNameBottom, @NonNull View vLine, @NonNull View vLine1) {
        this.rootView = rootView;
        this.ivWifiIco = ivWifiIco;
        this.tvAddThisWifi = tvAddThisWifi;
        this.tvAddedByTxt = tvAddedByTxt;
        this.tvConnected = tvConnected;
        this.tvWifiAddress = tvWifiAddress;
        this.tvWifiName = tvWifiName;
        this.tvWifiNameBottom = tvWifiNameBottom;
        this.vLine = vLine;
        this.vLine1 = vLine1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is used, so the root is neither attached nor given a container's layout params.
     */
    @NonNull
    public static ConnectedWifiItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConnectedWifiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets the parent but not attachment, so the returned view is the item root
        // rather than the parent; bind needs that root. Attaching is done by addView, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.connected_wifi_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Serves both inflate and outer bindings that already hold the item's view; it never inflates
     * anything itself.
     */
    @NonNull
    public static ConnectedWifiItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // and its resource name is reported below.
        int id;
        missingId: {
            id = R.id.iv_wifi_ico;
            // Only descendants of rootView are searched, so an id carried by rootView itself would
            // not match; null means the id is absent, and a view of the wrong class throws
            // ClassCastException here.
            ImageView ivWifiIco = ViewBindings.findChildViewById(rootView, id);
            if (ivWifiIco == null) {
                break missingId;
            }

            id = R.id.tv_add_this_wifi;
            TextView tvAddThisWifi = ViewBindings.findChildViewById(rootView, id);
            if (tvAddThisWifi == null) {
                break missingId;
            }

            id = R.id.tv_added_by_txt;
            ImageView tvAddedByTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvAddedByTxt == null) {
                break missingId;
            }

            id = R.id.tv_connected;
            TextView tvConnected = ViewBindings.findChildViewById(rootView, id);
            if (tvConnected == null) {
                break missingId;
            }

            id = R.id.tv_wifi_address;
            TextView tvWifiAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiAddress == null) {
                break missingId;
            }

            id = R.id.tv_wifi_name;
            TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiName == null) {
                break missingId;
            }

            id = R.id.tv_wifi_name_bottom;
            TextView tvWifiNameBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvWifiNameBottom == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.v_line_1;
            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLine1 == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout; when this is called from
            // ActivityWifiMapBinding, a view of another class at connected fails here, after all
            // nine children were found.
            return new ConnectedWifiItemBinding((ConstraintLayout) rootView, ivWifiIco, tvAddThisWifi, tvAddedByTxt,
                    tvConnected, tvWifiAddress, tvWifiName, tvWifiNameBottom, vLine, vLine1);
        }
        // id keeps the lookup that failed, so a missing v_line_1 reports id/v_line_1 even though
        // vLine was found just before it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
