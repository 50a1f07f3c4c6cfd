/*
 * Holds typed references to the views of devices_item_layout, whose root is a CardView containing
 * an image and a text view for a network IP. inflate builds the tree from the layout and hands it
 * to bind. bind checks each required child by id and throws a NullPointerException naming the
 * first one absent, so a returned binding never holds a null view.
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

public final class DevicesItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardLayoutDevicesItem;

  @NonNull
  public final ImageView devicesConnected;

  @NonNull
  public final TextView tvNetworkIp;

  private DevicesItemLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView cardLayoutDevicesItem, @NonNull ImageView devicesConnected,
      @NonNull TextView tvNetworkIp) {
    this.rootView = rootView;
    this.cardLayoutDevicesItem = cardLayoutDevicesItem;
    this.devicesConnected = devicesConnected;
    this.tvNetworkIp = tvNetworkIp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that parent, while the
    // addView call below does the attaching; that call needs a non-null parent.
    View root = inflater.inflate(R.layout.devices_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicesItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardLayoutDevicesItem and rootView are the same CardView; the cast throws
      // ClassCastException if the layout's root has another type.
      CardView cardLayoutDevicesItem = (CardView) rootView;

      id = R.id.devices_connected;
      ImageView devicesConnected = ViewBindings.findChildViewById(rootView, id);
      if (devicesConnected == null) {
        break missingId;
      }

      id = R.id.tv_network_ip;
      TextView tvNetworkIp = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkIp == null) {
        break missingId;
      }

      return new DevicesItemLayoutBinding((CardView) rootView, cardLayoutDevicesItem,
          devicesConnected, tvNetworkIp);
    }
    // Reached only through a break, with id still holding the id that was not found;
    // getResourceName renders it as a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
