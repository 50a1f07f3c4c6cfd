/*
 * Binds R.layout.wifi_detail_dialog: its LinearLayout root and five child views, looked up once so
 * dialog code can read the two EditTexts and wire the button and close icon through fields. Either
 * inflate overload ends in bind, and bind is the only place a binding is built. It checks tvTitle,
 * tvPassword, tvUserName, submitButton and ivClose in that order and throws for the first one
 * missing.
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
 * Binding for wifi_detail_dialog, the dialog that adds the connected Wi-Fi to the map: name, user name, password, submit and close.
 */
public final class WifiDetailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText tvPassword;

  @NonNull
  public final EditText tvUserName;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView ivClose;

  /**
   * Private, so every instance comes from bind, which has already confirmed all six references are
   * non-null.
   */
  private WifiDetailDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull EditText tvPassword, @NonNull EditText tvUserName, @NonNull Button submitButton, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvPassword = tvPassword;
    this.tvUserName = tvUserName;
    this.submitButton = submitButton;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching afterwards only when requested keeps the return value the
    // inflated root instead of parent.
    View root = inflater.inflate(R.layout.wifi_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiDetailDialogBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so on a break it identifies the absent view; a layout with no
    // tvUserName throws naming tvUserName even if later views are also absent.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      EditText tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      EditText tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout root, otherwise it throws ClassCastException.
      return new WifiDetailDialogBinding((LinearLayout) rootView, tvTitle, tvPassword, tvUserName, submitButton, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
