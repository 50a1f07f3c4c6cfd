/*
 * Gives typed access to the views of the activity_wifi_qr_share layout: two EditText inputs, text
 * labels, a button, three ConstraintLayout sections, a toolbar and an ad frame. inflate builds the
 * tree and hands the root to bind. bind looks up sixteen required children in a fixed order, wraps
 * one of them in a nested binding, and passes all of them with the root to the private
 * constructor. The first missing child aborts the whole bind with an exception, so a returned
 * binding never holds a null field.
 */
package com.zennora.connection.analyzer.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zennora.connection.analyzer.speedtest.R;

public final class ActivityWifiQrShareBinding implements ViewBinding {
    /**
     * Exposed only via getRoot; bind casts the root to ConstraintLayout, so this layout's root
     * must be of that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bind requires a Button, or a subclass of it, under createQrCode; any other view class there
     * fails with ClassCastException.
     */
    @NonNull
    public final Button createQrCode;

    @NonNull
    public final TextView devicesTitleText;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ConstraintLayout layoutButton;

    /**
     * One of the two EditText inputs; wifiNameET is the other, and bind checks both in its fixed
     * order.
     */
    @NonNull
    public final EditText passwordET;

    @NonNull
    public final MaterialTextView passwordTV;

    @NonNull
    public final ImageView refreshDevices;

    @NonNull
    public final ConstraintLayout shareWifiAdConstraint;

    /**
     * This is a nested binding over the view at share_wifi_ad_layout, not a view; that view is
     * reached only through this binding.
     */
    @NonNull
    public final LayoutNativeAdFrameWithoutRatingsBinding shareWifiAdLayout;

    @NonNull
    public final ConstraintLayout toolbarDevices;

    /**
     * type1, type2 and type3 are three separate required ConstraintLayout children, each checked
     * on its own, so lacking any one fails the bind.
     */
    @NonNull
    public final ConstraintLayout type1;

    @NonNull
    public final ConstraintLayout type2;

    @NonNull
    public final ConstraintLayout type3;

    @NonNull
    public final EditText wifiNameET;

    /**
     * Distinct from wifiNameET: the ids differ in letter case and in class, since this one must be
     * a MaterialTextView and the other an EditText.
     */
    @NonNull
    public final MaterialTextView wifiname;

    @NonNull
    public final MaterialTextView wifisecurityType;

    /**
     * Private and without checks, so only bind creates instances, after every lookup has returned
     * a non-null view.
     */
    private ActivityWifiQrShareBinding(@NonNull ConstraintLayout rootView, @NonNull Button createQrCode,
            @NonNull TextView devicesTitleText, @NonNull ImageView imgBack, @NonNull ConstraintLayout layoutButton,
            @NonNull EditText passwordET, @NonNull MaterialTextView passwordTV, @NonNull ImageView refreshDevices,
            @NonNull ConstraintLayout shareWifiAdConstraint,
            @NonNull LayoutNativeAdFrameWithoutRatingsBinding shareWifiAdLayout,
            @NonNull ConstraintLayout toolbarDevices, @NonNull ConstraintLayout type1,
            @NonNull ConstraintLayout type2, @NonNull ConstraintLayout type3, @NonNull EditText wifiNameET,
            @NonNull MaterialTextView wifiname, @NonNull MaterialTextView wifisecurityType) {
        this.rootView = rootView;
        this.createQrCode = createQrCode;
        this.devicesTitleText = devicesTitleText;
        this.imgBack = imgBack;
        this.layoutButton = layoutButton;
        this.passwordET = passwordET;
        this.passwordTV = passwordTV;
        this.refreshDevices = refreshDevices;
        this.shareWifiAdConstraint = shareWifiAdConstraint;
        this.shareWifiAdLayout = shareWifiAdLayout;
        this.toolbarDevices = toolbarDevices;
        this.type1 = type1;
        this.type2 = type2;
        this.type3 = type3;
        this.wifiNameET = wifiNameET;
        this.wifiname = wifiname;
        this.wifisecurityType = wifisecurityType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityWifiQrShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWifiQrShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching gives the root that parent's layout
        // params but still returns the root rather than the parent; when attachToParent is true,
        // the parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.activity_wifi_qr_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWifiQrShareBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // and its resource name is reported below.
        int id;
        missingId: {
            id = R.id.createQrCode;
            // findChildViewById searches only below rootView and returns null for an unknown id;
            // the assignment casts to Button, so the class as well as the id must match.
            Button createQrCode = ViewBindings.findChildViewById(rootView, id);
            if (createQrCode == null) {
                break missingId;
            }

            id = R.id.devices_title_text;
            TextView devicesTitleText = ViewBindings.findChildViewById(rootView, id);
            if (devicesTitleText == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.layoutButton;
            ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
            if (layoutButton == null) {
                break missingId;
            }

            id = R.id.passwordET;
            EditText passwordET = ViewBindings.findChildViewById(rootView, id);
            if (passwordET == null) {
                break missingId;
            }

            id = R.id.passwordTV;
            MaterialTextView passwordTV = ViewBindings.findChildViewById(rootView, id);
            if (passwordTV == null) {
                break missingId;
            }

            id = R.id.refresh_devices;
            ImageView refreshDevices = ViewBindings.findChildViewById(rootView, id);
            if (refreshDevices == null) {
                break missingId;
            }

            id = R.id.shareWifiAdConstraint;
            ConstraintLayout shareWifiAdConstraint = ViewBindings.findChildViewById(rootView, id);
            if (shareWifiAdConstraint == null) {
                break missingId;
            }

            id = R.id.share_wifi_ad_layout;
            // Fetched as a plain View because only the nested binding built from it is stored; an
            // exception from that inner bind passes straight out of this method.
            View shareWifiAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareWifiAdLayout == null) {
                break missingId;
            }
            LayoutNativeAdFrameWithoutRatingsBinding binding_shareWifiAdLayout = LayoutNativeAdFrameWithoutRatingsBinding
                    .bind(shareWifiAdLayout);

            id = R.id.toolbar_devices;
            ConstraintLayout toolbarDevices = ViewBindings.findChildViewById(rootView, id);
            if (toolbarDevices == null) {
                break missingId;
            }

            id = R.id.type1;
            ConstraintLayout type1 = ViewBindings.findChildViewById(rootView, id);
            if (type1 == null) {
                break missingId;
            }

            id = R.id.type2;
            ConstraintLayout type2 = ViewBindings.findChildViewById(rootView, id);
            if (type2 == null) {
                break missingId;
            }

            id = R.id.type3;
            ConstraintLayout type3 = ViewBindings.findChildViewById(rootView, id);
            if (type3 == null) {
                break missingId;
            }

            id = R.id.wifiNameET;
            EditText wifiNameET = ViewBindings.findChildViewById(rootView, id);
            if (wifiNameET == null) {
                break missingId;
            }

            id = R.id.wifiname;
            MaterialTextView wifiname = ViewBindings.findChildViewById(rootView, id);
            if (wifiname == null) {
                break missingId;
            }

            id = R.id.wifisecurityType;
            MaterialTextView wifisecurityType = ViewBindings.findChildViewById(rootView, id);
            if (wifisecurityType == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed; the root cast throws if the layout's
            // top view is not a ConstraintLayout.
            return new ActivityWifiQrShareBinding((ConstraintLayout) rootView, createQrCode, devicesTitleText, imgBack,
                    layoutButton, passwordET, passwordTV, refreshDevices, shareWifiAdConstraint,
                    binding_shareWifiAdLayout, toolbarDevices, type1, type2, type3, wifiNameET, wifiname,
                    wifisecurityType);
        }
        // id is whatever the last assignment before the break set. For example, if both passwordET
        // and wifiNameET are missing, only passwordET is reported, because passwordET is looked up
        // first and the block exits there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
