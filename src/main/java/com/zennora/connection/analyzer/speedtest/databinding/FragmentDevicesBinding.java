/*
 * Binds the fragment_devices layout's root ConstraintLayout and fourteen children, among them a
 * list, a progress bar, an animation view and several text views, to final fields. Either inflate
 * overload builds the tree and passes it to bind. bind resolves each child by id in a fixed order,
 * throws on the first one absent, and only then invokes the private constructor. Fields are set
 * once, so an instance always refers to the tree it was bound from.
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

public final class FragmentDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Lottie's LottieAnimationView; the layout must declare that class for this id, or the
   * assignment in bind throws ClassCastException.
   */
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
  public final TextView ipTitleDevices;

  @NonNull
  public final TextView numberDevciesDisp;

  @NonNull
  public final TextView numberOfDevicesConnected;

  @NonNull
  public final ImageView refreshDevices;

  /**
   * bind supplies only the RecyclerView reference; it sets no adapter and no layout manager.
   */
  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final ConstraintLayout toolbarDevices;

  @NonNull
  public final ProgressBar waitProgress;

  /**
   * Private, so instances come only from bind after every reference has been checked for null.
   */
  private FragmentDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationViewDevices, @NonNull TextView currentMacDevices,
      @NonNull TextView currentWifiIpDevices, @NonNull ConstraintLayout currentWifiLayout,
      @NonNull TextView currentWifiNameDevices, @NonNull TextView currentWifiTitleDevices,
      @NonNull TextView devicesTitleText, @NonNull TextView ipTitleDevices,
      @NonNull TextView numberDevciesDisp, @NonNull TextView numberOfDevicesConnected,
      @NonNull ImageView refreshDevices, @NonNull RecyclerView rvDevices,
      @NonNull ConstraintLayout toolbarDevices, @NonNull ProgressBar waitProgress) {
    this.rootView = rootView;
    this.animationViewDevices = animationViewDevices;
    this.currentMacDevices = currentMacDevices;
    this.currentWifiIpDevices = currentWifiIpDevices;
    this.currentWifiLayout = currentWifiLayout;
    this.currentWifiNameDevices = currentWifiNameDevices;
    this.currentWifiTitleDevices = currentWifiTitleDevices;
    this.devicesTitleText = devicesTitleText;
    this.ipTitleDevices = ipTitleDevices;
    this.numberDevciesDisp = numberDevciesDisp;
    this.numberOfDevicesConnected = numberOfDevicesConnected;
    this.refreshDevices = refreshDevices;
    this.rvDevices = rvDevices;
    this.toolbarDevices = toolbarDevices;
    this.waitProgress = waitProgress;
  }

  /**
   * Returns the ConstraintLayout root that bind was given; this is the view a host attaches, and
   * every field view is one of its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root's layout_ attributes have no container to resolve
    // against until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; attaching happens below so the view passed to bind is the inflated
    // root, since inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_devices, parent, false);
    // Passing true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere as long as it holds all fourteen ids; when several are
   * missing, only the first in lookup order is reported. For example, if both current_wifi_layout
   * and rv_devices are absent, the message names current_wifi_layout.
   */
  @NonNull
  public static FragmentDevicesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out with its id.
    int id;
    // id sits outside the block so that after a break it still holds the id just tried.
    missingId: {
      id = R.id.animationViewDevices;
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

      id = R.id.toolbar_devices;
      ConstraintLayout toolbarDevices = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDevices == null) {
        break missingId;
      }

      // Last lookup, so a failure here means every earlier id was found.
      id = R.id.wait_progress;
      ProgressBar waitProgress = ViewBindings.findChildViewById(rootView, id);
      if (waitProgress == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; casting the root throws ClassCastException
      // if bind receives a view that is not a ConstraintLayout.
      return new FragmentDevicesBinding((ConstraintLayout) rootView, animationViewDevices,
          currentMacDevices, currentWifiIpDevices, currentWifiLayout, currentWifiNameDevices,
          currentWifiTitleDevices, devicesTitleText, ipTitleDevices, numberDevciesDisp,
          numberOfDevicesConnected, refreshDevices, rvDevices, toolbarDevices, waitProgress);
    }
    // Converts the numeric id into its resource name so the message names the layout entry, e.g.
    // "com.zennora.connection.analyzer.speedtest:id/rv_devices".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked NullPointerException, so a layout that loses one of these ids fails as soon as it
    // is bound rather than later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
