/*
 * Binds R.layout.show_password_layout: its LinearLayout root plus the wifiName and password
 * TextViews, found by id once so list code can set them directly. inflate builds the row and
 * passes its root to bind, which either returns a complete binding or throws if either TextView is
 * absent.
 */
package com.zennora.connection.analyzer.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennora.connection.analyzer.speedtest.R;

/**
 * Binding for show_password_layout, one row of the nearby passwords list: network name and password.
 */
public final class ShowPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wifiName;

  @NonNull
  public final TextView password;

  private ShowPasswordLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView wifiName, @NonNull TextView password) {
    this.rootView = rootView;
    this.wifiName = wifiName;
    this.password = password;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the row's own root comes back; with attachToParent true, a null parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.show_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowPasswordLayoutBinding bind(@NonNull View rootView) {
    // wifiName is searched first, so a row missing both TextViews reports wifiName.
    int id;
    missingId: {
      id = R.id.wifiName;
      TextView wifiName = ViewBindings.findChildViewById(rootView, id);
      if (wifiName == null) {
        break missingId;
      }

      id = R.id.password;
      TextView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // Both child references were just checked non-null; the root cast requires a LinearLayout
      // root or throws ClassCastException.
      return new ShowPasswordLayoutBinding((LinearLayout) rootView, wifiName, password);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
