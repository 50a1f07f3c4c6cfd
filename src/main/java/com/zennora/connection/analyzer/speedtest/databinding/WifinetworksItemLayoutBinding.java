/*
 * Binds the wifinetworks_item_layout layout, whose root is a CardView, to typed references for its
 * network name, MAC address, encryption text and wifi icon. inflate builds the view tree and hands
 * the root to bind, which also accepts a root inflated elsewhere. bind looks up the four children
 * in order and throws a NullPointerException naming the first one missing.
 */
package com.zennora.connection.analyzer.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennora.connection.analyzer.speedtest.R;

public final class WifinetworksItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardLayoutItem;

  @NonNull
  public final TextView tvEncryption;

  @NonNull
  public final TextView tvMacAddress;

  @NonNull
  public final TextView tvNetworkName;

  @NonNull
  public final ImageView wifiIconNetworks;

  private WifinetworksItemLayoutBinding(CardView rootView, CardView cardLayoutItem,
      TextView tvEncryption, TextView tvMacAddress, TextView tvNetworkName,
      ImageView wifiIconNetworks) {
    this.rootView = rootView;
    this.cardLayoutItem = cardLayoutItem;
    this.tvEncryption = tvEncryption;
    this.tvMacAddress = tvMacAddress;
    this.tvNetworkName = tvNetworkName;
    this.wifiIconNetworks = wifiIconNetworks;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WifinetworksItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifinetworksItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The view is attached by addView only when
    // attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.wifinetworks_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifinetworksItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardLayoutItem is not looked up: it is the root itself cast to CardView, so it and
      // getRoot() return the same object. A root of any other type fails here with
      // ClassCastException before any child is searched.
      CardView cardLayoutItem = (CardView) rootView;

      // The id is stored before each search, so a break leaves it pointing at the absent view. If
      // tv_mac_address is missing, tvEncryption has already been found and the message names
      // tv_mac_address.
      id = R.id.tv_encryption;
      TextView tvEncryption = ViewBindings.findChildViewById(rootView, id);
      if (tvEncryption == null) {
        break missingId;
      }

      id = R.id.tv_mac_address;
      TextView tvMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMacAddress == null) {
        break missingId;
      }

      id = R.id.tv_network_name;
      TextView tvNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkName == null) {
        break missingId;
      }

      id = R.id.wifi_icon_networks;
      ImageView wifiIconNetworks = ViewBindings.findChildViewById(rootView, id);
      if (wifiIconNetworks == null) {
        break missingId;
      }

      return new WifinetworksItemLayoutBinding((CardView) rootView, cardLayoutItem, tvEncryption,
          tvMacAddress, tvNetworkName, wifiIconNetworks);
    }
    // Reached only through a break. The readable resource name, not the raw integer, goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
