/*
 * Gives typed access to the views of the Wi-Fi map layout, R.layout.fragment_wifi_map, including a
 * nested binding for the connected-network block. inflate builds the layout and passes its root to
 * bind. bind finds each id in order and wraps the connected view in its own binding through
 * ConnectedWifiItemBinding.bind. It calls the private constructor only when all eight views are
 * present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennora.connection.analyzer.speedtest.R;

public final class FragmentWifiMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding, not a view; the children of the connected block are reached through that
   * object's own fields.
   */
  @NonNull
  public final ConnectedWifiItemBinding connected;

  /**
   * Typed as plain View, so a view of any class with id img_sheet_state satisfies bind.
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

  private FragmentWifiMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConnectedWifiItemBinding connected, @NonNull View imgSheetState,
      @NonNull ImageView ivAddLocation, @NonNull LinearLayout llAvailableWifi,
      @NonNull RecyclerView rvWifi, @NonNull FrameLayout standardBottomSheet,
      @NonNull TextView tvWifiNearby, @NonNull TextView tvZoomIn) {
    this.rootView = rootView;
    this.connected = connected;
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

  @NonNull
  public static FragmentWifiMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added with parent.addView after
   * inflating with attach off.
   */
  @NonNull
  public static FragmentWifiMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wifi_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiMapBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.connected;
      // Found as a plain View first because only its presence is checked here; its inner views are
      // resolved in the next step.
      View connected = ViewBindings.findChildViewById(rootView, id);
      if (connected == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked, so an exception thrown by the nested bind
      // propagates ahead of any report about img_sheet_state or a later view.
      ConnectedWifiItemBinding binding_connected = ConnectedWifiItemBinding.bind(connected);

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

      // Passes binding_connected rather than the raw connected view; the root must be a
      // ConstraintLayout for the cast to succeed.
      return new FragmentWifiMapBinding((ConstraintLayout) rootView, binding_connected,
          imgSheetState, ivAddLocation, llAvailableWifi, rvWifi, standardBottomSheet, tvWifiNearby,
          tvZoomIn);
    }
    // Names the first missing id in lookup order, for example <package>:id/rv_wifi when only the
    // RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
