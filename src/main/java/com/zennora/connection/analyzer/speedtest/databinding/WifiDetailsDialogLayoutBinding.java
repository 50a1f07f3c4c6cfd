/*
 * Resolves the LinearLayout root of R.layout.wifi_details_dialog_layout and its eight child views
 * into final fields, so the hotspot detail dialog can fill texts and wire its controls without
 * further lookups. The one-argument inflate forwards to the three-argument one, which inflates
 * detached, adds the root to parent on request and calls bind. bind walks the ids in declaration
 * order, from tvTitle to btnShowPass, and throws for the first one it cannot find; only a fully
 * resolved tree yields a binding.
 */
package com.zennora.connection.analyzer.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennora.connection.analyzer.speedtest.R;

/**
 * Binding for wifi_details_dialog_layout, the detail dialog of a map hotspot: name, added by, address, the password with its show toggles, and close.
 */
public final class WifiDetailsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView tvAddedBy;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShowPass;

  @NonNull
  public final Button btnShowPass;

  /**
   * Reached only from bind after all eight lookups pass, so callers never see a null field.
   */
  private WifiDetailsDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvWifiName, @NonNull TextView tvAddedBy, @NonNull TextView tvAddress, @NonNull EditText etPassword, @NonNull ImageView ivClose, @NonNull ImageView ivShowPass, @NonNull Button btnShowPass) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvWifiName = tvWifiName;
    this.tvAddedBy = tvAddedBy;
    this.tvAddress = tvAddress;
    this.etPassword = etPassword;
    this.ivClose = ivClose;
    this.ivShowPass = ivShowPass;
    this.btnShowPass = btnShowPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiDetailsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiDetailsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag, so inflate returns the layout root; the manual
    // addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.wifi_details_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiDetailsDialogLayoutBinding bind(@NonNull View rootView) {
    // After a break, id holds the failed lookup's id; since lookups run in a fixed order, a layout
    // missing both ivShowPass and btnShowPass reports ivShowPass.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWifiName;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.tvAddedBy;
      TextView tvAddedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedBy == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivShowPass;
      ImageView ivShowPass = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPass == null) {
        break missingId;
      }

      id = R.id.btnShowPass;
      Button btnShowPass = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPass == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new WifiDetailsDialogLayoutBinding((LinearLayout) rootView, tvTitle, tvWifiName, tvAddedBy, tvAddress, etPassword, ivClose, ivShowPass, btnShowPass);
    }
    // Only a break reaches this point; the message gives the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
