/*
 * Binds the views of the R.layout.activity_devices screen to typed fields, so callers reach them
 * without repeated lookups. Callers get an instance through either inflate overload, which
 * inflates the layout and hands the root to bind, or by calling bind directly on a root that is
 * already inflated. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent. It then throws a NullPointerException that names that id. Every field
 * is set once in the private constructor and never reassigned, and the ad area is held as its own
 * nested binding.
 */
package com.zennora.connection.analyzer.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zennora.connection.analyzer.speedtest.R;

public final class ActivityDevicesBinding implements ViewBinding {
/**
 * Root of the inflated layout; kept private and exposed only through getRoot, which the
 * ViewBinding interface requires.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final LottieAnimationView animationViewDevices;

@NonNull
public final TextView currentMacDevices;

@NonNull
public final TextView currentWifiIpDevices;

@NonNull
public final ConstraintLayout currentWifiLayout;

@NonNull
public final TextView currentWifiNameDevices;

@NonNull
public final TextView currentWifiTitleDevices;

@NonNull
public final TextView devicesTitleText;

@NonNull
public final ImageView imgBack;

@NonNull
public final TextView ipTitleDevices;

@NonNull
public final TextView numberDevciesDisp;

@NonNull
public final TextView numberOfDevicesConnected;

@NonNull
public final ImageView refreshDevices;

@NonNull
public final RecyclerView rvDevices;

@NonNull
public final ConstraintLayout splashAdConstraint;

/**
 * Not a view but the binding of the nested ad layout, built in bind from the view with id
 * splash_ad_layout, so its children are reached through this object.
 */
@NonNull
public final LayoutNativeAdFrameWithoutRatingsBinding splashAdLayout;

@NonNull
public final ConstraintLayout toolbarDevices;

@NonNull
public final ProgressBar waitProgress;

private ActivityDevicesBinding(@NonNull ConstraintLayout rootView,
    @NonNull LottieAnimationView animationViewDevices, @NonNull TextView currentMacDevices,
    @NonNull TextView currentWifiIpDevices, @NonNull ConstraintLayout currentWifiLayout,
    @NonNull TextView currentWifiNameDevices, @NonNull TextView currentWifiTitleDevices,
    @NonNull TextView devicesTitleText, @NonNull ImageView imgBack,
    @NonNull TextView ipTitleDevices, @NonNull TextView numberDevciesDisp,
    @NonNull TextView numberOfDevicesConnected, @NonNull ImageView refreshDevices,
    @NonNull RecyclerView rvDevices, @NonNull ConstraintLayout splashAdConstraint,
    @NonNull LayoutNativeAdFrameWithoutRatingsBinding splashAdLayout,
    @NonNull ConstraintLayout toolbarDevices, @NonNull ProgressBar waitProgress) {
  this.rootView = rootView;
  this.animationViewDevices = animationViewDevices;
  this.currentMacDevices = currentMacDevices;
  this.currentWifiIpDevices = currentWifiIpDevices;
  this.currentWifiLayout = currentWifiLayout;
  this.currentWifiNameDevices = currentWifiNameDevices;
  this.currentWifiTitleDevices = currentWifiTitleDevices;
  this.devicesTitleText = devicesTitleText;
  this.imgBack = imgBack;
  this.ipTitleDevices = ipTitleDevices;
  this.numberDevciesDisp = numberDevciesDisp;
  this.numberOfDevicesConnected = numberOfDevicesConnected;
  this.refreshDevices = refreshDevices;
  this.rvDevices = rvDevices;
  this.splashAdConstraint = splashAdConstraint;
  this.splashAdLayout = splashAdLayout;
  this.toolbarDevices = toolbarDevices;
  this.waitProgress = waitProgress;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

/**
 * Inflates without a parent, so the root gets no layout params from a container and stays
 * detached; same as inflate(inflater, null, false).
 */
@NonNull
public static ActivityDevicesBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityDevicesBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent with false lets the inflater build layout params for that parent while leaving
  // the attach step to the code below.
  View root = inflater.inflate(R.layout.activity_devices, parent, false);
  // When attachToParent is true, parent must be non-null, or addView throws a
  // NullPointerException.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Accepts a root inflated elsewhere; it must be a ConstraintLayout with every required id among
 * its descendants.
 */
@NonNull
public static ActivityDevicesBinding bind(@NonNull View rootView) {
  // Each missing view breaks out with its id, which names it in the exception below.
  int id;
  missingId: {
    id = R.id.animationViewDevices;
    // findChildViewById searches the descendants of rootView, not rootView itself, and returns
    // null when the id is absent.
    LottieAnimationView animationViewDevices = ViewBindings.findChildViewById(rootView, id);
    if (animationViewDevices == null) {
      break missingId;
    }

    id = R.id.current_mac_devices;
    TextView currentMacDevices = ViewBindings.findChildViewById(rootView, id);
    if (currentMacDevices == null) {
      break missingId;
    }

    id = R.id.current_wifi_ip_devices;
    TextView currentWifiIpDevices = ViewBindings.findChildViewById(rootView, id);
    if (currentWifiIpDevices == null) {
      break missingId;
    }

    id = R.id.current_wifi_layout;
    ConstraintLayout currentWifiLayout = ViewBindings.findChildViewById(rootView, id);
    if (currentWifiLayout == null) {
      break missingId;
    }

    id = R.id.current_wifi_name_devices;
    TextView currentWifiNameDevices = ViewBindings.findChildViewById(rootView, id);
    if (currentWifiNameDevices == null) {
      break missingId;
    }

    id = R.id.current_wifi_title_devices;
    TextView currentWifiTitleDevices = ViewBindings.findChildViewById(rootView, id);
    if (currentWifiTitleDevices == null) {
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

    id = R.id.ip_title_devices;
    TextView ipTitleDevices = ViewBindings.findChildViewById(rootView, id);
    if (ipTitleDevices == null) {
      break missingId;
    }

    id = R.id.number_devcies_disp;
    TextView numberDevciesDisp = ViewBindings.findChildViewById(rootView, id);
    if (numberDevciesDisp == null) {
      break missingId;
    }

    id = R.id.number_of_devices_connected;
    TextView numberOfDevicesConnected = ViewBindings.findChildViewById(rootView, id);
    if (numberOfDevicesConnected == null) {
      break missingId;
    }

    id = R.id.refresh_devices;
    ImageView refreshDevices = ViewBindings.findChildViewById(rootView, id);
    if (refreshDevices == null) {
      break missingId;
    }

    id = R.id.rv_devices;
    RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
    if (rvDevices == null) {
      break missingId;
    }

    id = R.id.splashAdConstraint;
    ConstraintLayout splashAdConstraint = ViewBindings.findChildViewById(rootView, id);
    if (splashAdConstraint == null) {
      break missingId;
    }

    id = R.id.splash_ad_layout;
    // Looked up as a plain View because it only serves as the root for the nested binding built
    // next.
    View splashAdLayout = ViewBindings.findChildViewById(rootView, id);
    if (splashAdLayout == null) {
      break missingId;
    }
    // Any exception from the nested bind passes straight out of this method rather than through
    // the missingId path.
    LayoutNativeAdFrameWithoutRatingsBinding binding_splashAdLayout = LayoutNativeAdFrameWithoutRatingsBinding.bind(splashAdLayout);

    id = R.id.toolbar_devices;
    ConstraintLayout toolbarDevices = ViewBindings.findChildViewById(rootView, id);
    if (toolbarDevices == null) {
      break missingId;
    }

    id = R.id.wait_progress;
    ProgressBar waitProgress = ViewBindings.findChildViewById(rootView, id);
    if (waitProgress == null) {
      break missingId;
    }

    // Reached only when all lookups succeed; the cast throws ClassCastException if the root is
    // some other layout type.
    return new ActivityDevicesBinding((ConstraintLayout) rootView, animationViewDevices,
        currentMacDevices, currentWifiIpDevices, currentWifiLayout, currentWifiNameDevices,
        currentWifiTitleDevices, devicesTitleText, imgBack, ipTitleDevices, numberDevciesDisp,
        numberOfDevicesConnected, refreshDevices, rvDevices, splashAdConstraint,
        binding_splashAdLayout, toolbarDevices, waitProgress);
  }
  // id still holds the value set just before the failing lookup. Example: if rv_devices is absent,
  // every earlier check passes, id equals R.id.rv_devices, and getResourceName returns a string of
  // the form package:id/rv_devices for the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
