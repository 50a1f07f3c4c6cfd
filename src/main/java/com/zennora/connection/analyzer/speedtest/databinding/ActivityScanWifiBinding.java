/*
 * Wraps the activity_scan_wifi layout in an object with one typed field for each required child
 * view, so callers read views as fields instead of looking them up by ID. The inflate methods
 * build the view tree and pass its root to bind. bind finds each child in a fixed order and hands
 * them all to the private constructor. The ad area is kept as its own nested binding object, and
 * getRoot returns the outer ConstraintLayout that contains everything else.
 */
package com.zennora.connection.analyzer.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.zennora.connection.analyzer.speedtest.R;

public final class ActivityScanWifiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the accessor the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnZoomIn;

  @NonNull
  public final ImageView btnZoomOut;

  @NonNull
  public final TextView devicesTitleText;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView refreshDevices;

  @NonNull
  public final ConstraintLayout scanLayout;

  @NonNull
  public final ConstraintLayout scanWifiAdConstraint;

  /**
   * Held as a nested binding rather than a raw View, so the ad's inner views are reached through
   * this object's own fields.
   */
  @NonNull
  public final LayoutNativeAdFrameWithoutRatingsBinding scanWifiAdLayout;

  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ConstraintLayout toolbarScan;

  @NonNull
  public final ConstraintLayout zoomLayout;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded; every field is therefore non-null.
   */
  private ActivityScanWifiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnZoomIn,
      @NonNull ImageView btnZoomOut, @NonNull TextView devicesTitleText,
      @NonNull ImageView imgBack, @NonNull ImageView refreshDevices,
      @NonNull ConstraintLayout scanLayout, @NonNull ConstraintLayout scanWifiAdConstraint,
      @NonNull LayoutNativeAdFrameWithoutRatingsBinding scanWifiAdLayout,
      @NonNull CodeScannerView scannerView, @NonNull SeekBar seekbar,
      @NonNull ConstraintLayout toolbarScan, @NonNull ConstraintLayout zoomLayout) {
    this.rootView = rootView;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.devicesTitleText = devicesTitleText;
    this.imgBack = imgBack;
    this.refreshDevices = refreshDevices;
    this.scanLayout = scanLayout;
    this.scanWifiAdConstraint = scanWifiAdConstraint;
    this.scanWifiAdLayout = scanWifiAdLayout;
    this.scannerView = scannerView;
    this.seekbar = seekbar;
    this.toolbarScan = toolbarScan;
    this.zoomLayout = zoomLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityScanWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because inflating with attachment set would return the parent
    // instead of the new root, and bind needs the layout's own root; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_scan_wifi, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanWifiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // Success returns from inside this block; any break skips to the error code after it, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.btn_zoom_in;
      ImageView btnZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btn_zoom_out;
      ImageView btnZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomOut == null) {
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

      id = R.id.refresh_devices;
      ImageView refreshDevices = ViewBindings.findChildViewById(rootView, id);
      if (refreshDevices == null) {
        break missingId;
      }

      id = R.id.scanLayout;
      ConstraintLayout scanLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.scanWifiAdConstraint;
      ConstraintLayout scanWifiAdConstraint = ViewBindings.findChildViewById(rootView, id);
      if (scanWifiAdConstraint == null) {
        break missingId;
      }

      id = R.id.scanWifiAdLayout;
      // Looked up as a plain View because it is the root of the included ad layout, which the
      // nested binding's bind then wraps.
      View scanWifiAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanWifiAdLayout == null) {
        break missingId;
      }
      LayoutNativeAdFrameWithoutRatingsBinding binding_scanWifiAdLayout = LayoutNativeAdFrameWithoutRatingsBinding.bind(scanWifiAdLayout);

      id = R.id.scanner_view;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.toolbar_Scan;
      ConstraintLayout toolbarScan = ViewBindings.findChildViewById(rootView, id);
      if (toolbarScan == null) {
        break missingId;
      }

      id = R.id.zoomLayout;
      ConstraintLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomLayout == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityScanWifiBinding((ConstraintLayout) rootView, btnZoomIn, btnZoomOut,
          devicesTitleText, imgBack, refreshDevices, scanLayout, scanWifiAdConstraint,
          binding_scanWifiAdLayout, scannerView, seekbar, toolbarScan, zoomLayout);
    }
    // Turns the numeric ID into its resource name for the message; for example, if btn_zoom_out is
    // missing, id still holds R.id.btn_zoom_out, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
