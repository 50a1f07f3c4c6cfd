/*
 * Binds the wifi_details_item layout to typed view references, so callers reach its views without
 * looking each one up again. Callers either inflate the layout, which then runs bind, or pass an
 * already-inflated root straight to bind. bind resolves eight child views in a fixed order and
 * stops at the first one that is absent, reporting that view's resource name. On success every
 * field is non-null and the root is held as a ConstraintLayout.
 */
package com.zennora.connection.analyzer.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennora.connection.analyzer.speedtest.R;

public final class WifiDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWifiIco;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final ImageView tvAddedByTxt;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvWifiAddress;

  @NonNull
  public final TextView tvWifiAddressTxt;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView tvWifiNameBottom;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private WifiDetailsItemBinding(ConstraintLayout rootView, ImageView ivWifiIco,
      LinearLayout llDistance, ImageView tvAddedByTxt, TextView tvDistance, TextView tvWifiAddress,
      TextView tvWifiAddressTxt, TextView tvWifiName, TextView tvWifiNameBottom) {
    this.rootView = rootView;
    this.ivWifiIco = ivWifiIco;
    this.llDistance = llDistance;
    this.tvAddedByTxt = tvAddedByTxt;
    this.tvDistance = tvDistance;
    this.tvWifiAddress = tvWifiAddress;
    this.tvWifiAddressTxt = tvWifiAddressTxt;
    this.tvWifiName = tvWifiName;
    this.tvWifiNameBottom = tvWifiNameBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent while attaching false lets the parent supply layout parameters without
    // adding the view. Attaching is done separately below, only when requested.
    View root = inflater.inflate(R.layout.wifi_details_item, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource id in id before searching, so a break out of this labeled
    // block leaves id naming the view that was missing. For example, if tv_distance is absent,
    // ivWifiIco and llDistance are found first, and id then holds R.id.tv_distance when the block
    // is left.
    missingId: {
      id = R.id.iv_wifi_ico;
      ImageView ivWifiIco = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiIco == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.tv_added_by_txt;
      ImageView tvAddedByTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedByTxt == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_wifi_address;
      TextView tvWifiAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiAddress == null) {
        break missingId;
      }

      id = R.id.tv_wifi_address_txt;
      TextView tvWifiAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiAddressTxt == null) {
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

      // Reached only when all eight lookups succeed. The cast requires the given root to be a
      // ConstraintLayout, otherwise it throws ClassCastException here.
      return new WifiDetailsItemBinding((ConstraintLayout) rootView, ivWifiIco, llDistance,
          tvAddedByTxt, tvDistance, tvWifiAddress, tvWifiAddressTxt, tvWifiName, tvWifiNameBottom);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message identifies the missing view by name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
