/*
 * Gives typed access to the 18 required views of the Wi-Fi screen layout, R.layout.fragment_wifi.
 * Both inflate overloads build that layout and pass its root to bind. bind looks up each id in
 * declaration order and stops at the first absent one; otherwise it calls the private constructor
 * with every view. Fields are final and set once, so the binding stays tied to the view tree it
 * was built from, and getRoot returns that tree's ConstraintLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zennora.connection.analyzer.speedtest.R;

public final class FragmentWifiBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot; its type matches the cast that bind applies to
   * the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentMacHome;

  @NonNull
  public final TextView currentWifiIpHome;

  @NonNull
  public final ConstraintLayout currentWifiLayout;

  @NonNull
  public final TextView currentWifiNameHome;

  @NonNull
  public final TextView currentWifiSpeedHome;

  @NonNull
  public final TextView currentWifiTitleHome;

  @NonNull
  public final TextView homeTitleText;

  @NonNull
  public final TextView ipTitleHome;

  @NonNull
  public final ImageView likeHome;

  @NonNull
  public final TextView locationStatus;

  @NonNull
  public final ImageView privacyHome;

  /**
   * This class sets no adapter or layout manager on rcOptions; both are left to the caller.
   */
  @NonNull
  public final RecyclerView rcOptions;

  @NonNull
  public final ImageView refreshWifiNetworks;

  @NonNull
  public final ImageView shareHome;

  @NonNull
  public final TextView speedTextView;

  @NonNull
  public final ConstraintLayout toolbarHome;

  @NonNull
  public final TextView tvWifiNetworks;

  /**
   * wifi_speed_title is bound as a LottieAnimationView, so it exposes animation controls, not
   * TextView text methods.
   */
  @NonNull
  public final LottieAnimationView wifiSpeedTitle;

  /**
   * Only bind calls this, after null-checking each view. Many neighbouring parameters share the
   * TextView type, so a swap against bind's final call would still compile but wire fields to the
   * wrong views.
   */
  private FragmentWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentMacHome, @NonNull TextView currentWifiIpHome,
      @NonNull ConstraintLayout currentWifiLayout, @NonNull TextView currentWifiNameHome,
      @NonNull TextView currentWifiSpeedHome, @NonNull TextView currentWifiTitleHome,
      @NonNull TextView homeTitleText, @NonNull TextView ipTitleHome, @NonNull ImageView likeHome,
      @NonNull TextView locationStatus, @NonNull ImageView privacyHome,
      @NonNull RecyclerView rcOptions, @NonNull ImageView refreshWifiNetworks,
      @NonNull ImageView shareHome, @NonNull TextView speedTextView,
      @NonNull ConstraintLayout toolbarHome, @NonNull TextView tvWifiNetworks,
      @NonNull LottieAnimationView wifiSpeedTitle) {
    this.rootView = rootView;
    this.currentMacHome = currentMacHome;
    this.currentWifiIpHome = currentWifiIpHome;
    this.currentWifiLayout = currentWifiLayout;
    this.currentWifiNameHome = currentWifiNameHome;
    this.currentWifiSpeedHome = currentWifiSpeedHome;
    this.currentWifiTitleHome = currentWifiTitleHome;
    this.homeTitleText = homeTitleText;
    this.ipTitleHome = ipTitleHome;
    this.likeHome = likeHome;
    this.locationStatus = locationStatus;
    this.privacyHome = privacyHome;
    this.rcOptions = rcOptions;
    this.refreshWifiNetworks = refreshWifiNetworks;
    this.shareHome = shareHome;
    this.speedTextView = speedTextView;
    this.toolbarHome = toolbarHome;
    this.tvWifiNetworks = tvWifiNetworks;
    this.wifiSpeedTitle = wifiSpeedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment; the root is left without container LayoutParams.
   */
  @NonNull
  public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null because addView is called on it. The
   * inflater itself is always told not to attach, so the view is added exactly once.
   */
  @NonNull
  public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 18 ids in field order and ends the search at the first null result, so a layout
   * missing both like_home and share_home reports only like_home.
   */
  @NonNull
  public static FragmentWifiBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // Setting id before the lookup keeps it pointing at the failed id when the block is left.
      id = R.id.current_mac_home;
      TextView currentMacHome = ViewBindings.findChildViewById(rootView, id);
      if (currentMacHome == null) {
        break missingId;
      }

      id = R.id.current_wifi_ip_home;
      TextView currentWifiIpHome = ViewBindings.findChildViewById(rootView, id);
      if (currentWifiIpHome == null) {
        break missingId;
      }

      id = R.id.current_wifi_layout;
      ConstraintLayout currentWifiLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentWifiLayout == null) {
        break missingId;
      }

      id = R.id.current_wifi_name_home;
      TextView currentWifiNameHome = ViewBindings.findChildViewById(rootView, id);
      if (currentWifiNameHome == null) {
        break missingId;
      }

      id = R.id.current_wifi_speed_home;
      TextView currentWifiSpeedHome = ViewBindings.findChildViewById(rootView, id);
      if (currentWifiSpeedHome == null) {
        break missingId;
      }

      id = R.id.current_wifi_title_home;
      TextView currentWifiTitleHome = ViewBindings.findChildViewById(rootView, id);
      if (currentWifiTitleHome == null) {
        break missingId;
      }

      id = R.id.home_title_text;
      TextView homeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleText == null) {
        break missingId;
      }

      id = R.id.ip_title_home;
      TextView ipTitleHome = ViewBindings.findChildViewById(rootView, id);
      if (ipTitleHome == null) {
        break missingId;
      }

      id = R.id.like_home;
      ImageView likeHome = ViewBindings.findChildViewById(rootView, id);
      if (likeHome == null) {
        break missingId;
      }

      id = R.id.location_status;
      TextView locationStatus = ViewBindings.findChildViewById(rootView, id);
      if (locationStatus == null) {
        break missingId;
      }

      id = R.id.privacy_home;
      ImageView privacyHome = ViewBindings.findChildViewById(rootView, id);
      if (privacyHome == null) {
        break missingId;
      }

      id = R.id.rc_options;
      // The generic result is cast to the local's type, so a view with id rc_options that is not a
      // RecyclerView throws ClassCastException here instead of giving null.
      RecyclerView rcOptions = ViewBindings.findChildViewById(rootView, id);
      if (rcOptions == null) {
        break missingId;
      }

      id = R.id.refresh_wifi_networks;
      ImageView refreshWifiNetworks = ViewBindings.findChildViewById(rootView, id);
      if (refreshWifiNetworks == null) {
        break missingId;
      }

      id = R.id.share_home;
      ImageView shareHome = ViewBindings.findChildViewById(rootView, id);
      if (shareHome == null) {
        break missingId;
      }

      id = R.id.speed_text_view;
      TextView speedTextView = ViewBindings.findChildViewById(rootView, id);
      if (speedTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_home;
      ConstraintLayout toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }

      id = R.id.tv_wifi_networks;
      TextView tvWifiNetworks = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiNetworks == null) {
        break missingId;
      }

      id = R.id.wifi_speed_title;
      LottieAnimationView wifiSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiSpeedTitle == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException even though every child was found.
      return new FragmentWifiBinding((ConstraintLayout) rootView, currentMacHome,
          currentWifiIpHome, currentWifiLayout, currentWifiNameHome, currentWifiSpeedHome,
          currentWifiTitleHome, homeTitleText, ipTitleHome, likeHome, locationStatus, privacyHome,
          rcOptions, refreshWifiNetworks, shareHome, speedTextView, toolbarHome, tvWifiNetworks,
          wifiSpeedTitle);
    }
    // getResourceName gives the package:id/name form of the failing id, for example
    // <package>:id/current_mac_home if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised during bind as a NullPointerException carrying that name, rather than at
    // first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
