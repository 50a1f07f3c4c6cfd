/*
 * Gives typed access to the views of the activity_qrscanner layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up fifteen child ids in a fixed order and
 * builds an instance only when every lookup succeeds; otherwise it throws, naming the first id it
 * could not find. Instances hold no other state, and getRoot returns the ConstraintLayout that
 * bind was given.
 */
package com.zennora.connection.analyzer.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zennora.connection.analyzer.speedtest.R;

/**
 * Every public field is final and non-null because the only constructor is private and is called
 * only after bind has found each view.
 */
public final class ActivityQrscannerBinding implements ViewBinding {
  /**
   * The view handed to bind, stored as a ConstraintLayout; bind casts it only after all lookups
   * succeed, so a missing child is reported before a wrong root type could fail the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout LinkLayout;

  @NonNull
  public final TextView back;

  @NonNull
  public final LinearLayout btnConnectWiFi;

  @NonNull
  public final MaterialCardView constraintMain;

  @NonNull
  public final TextView linkTV;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPasswordValue;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeValue;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView tvWifiNameValue;

  @NonNull
  public final ConstraintLayout wifiQRLayout;

  /**
   * Only assigns its arguments and checks nothing; it relies on bind to pass views already known
   * to be non-null.
   */
  private ActivityQrscannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LinkLayout, @NonNull TextView back,
      @NonNull LinearLayout btnConnectWiFi, @NonNull MaterialCardView constraintMain,
      @NonNull TextView linkTV, @NonNull ConstraintLayout toolbar, @NonNull TextView tvCopy,
      @NonNull TextView tvPassword, @NonNull TextView tvPasswordValue, @NonNull TextView tvShare,
      @NonNull TextView tvType, @NonNull TextView tvTypeValue, @NonNull TextView tvWifiName,
      @NonNull TextView tvWifiNameValue, @NonNull ConstraintLayout wifiQRLayout) {
    this.rootView = rootView;
    this.LinkLayout = LinkLayout;
    this.back = back;
    this.btnConnectWiFi = btnConnectWiFi;
    this.constraintMain = constraintMain;
    this.linkTV = linkTV;
    this.toolbar = toolbar;
    this.tvCopy = tvCopy;
    this.tvPassword = tvPassword;
    this.tvPasswordValue = tvPasswordValue;
    this.tvShare = tvShare;
    this.tvType = tvType;
    this.tvTypeValue = tvTypeValue;
    this.tvWifiName = tvWifiName;
    this.tvWifiNameValue = tvWifiNameValue;
    this.wifiQRLayout = wifiQRLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML have no parent to be
   * resolved against, and the tree is not attached anywhere.
   */
  @NonNull
  public static ActivityQrscannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrscannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false, so inflate returns the layout's own root
    // rather than parent, while parent still supplies layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_qrscanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must contain every listed id beneath it, and it must itself be a ConstraintLayout.
   */
  @NonNull
  public static ActivityQrscannerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.LinkLayout;
      ConstraintLayout LinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (LinkLayout == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnConnectWiFi;
      LinearLayout btnConnectWiFi = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectWiFi == null) {
        break missingId;
      }

      id = R.id.constraintMain;
      MaterialCardView constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = R.id.linkTV;
      TextView linkTV = ViewBindings.findChildViewById(rootView, id);
      if (linkTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvPasswordValue;
      TextView tvPasswordValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordValue == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeValue;
      TextView tvTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeValue == null) {
        break missingId;
      }

      id = R.id.tvWifiName;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.tvWifiNameValue;
      TextView tvWifiNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiNameValue == null) {
        break missingId;
      }

      id = R.id.wifiQRLayout;
      ConstraintLayout wifiQRLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiQRLayout == null) {
        break missingId;
      }

      return new ActivityQrscannerBinding((ConstraintLayout) rootView, LinkLayout, back,
          btnConnectWiFi, constraintMain, linkTV, toolbar, tvCopy, tvPassword, tvPasswordValue,
          tvShare, tvType, tvTypeValue, tvWifiName, tvWifiNameValue, wifiQRLayout);
    }
    // id still holds the constant set just before the failing lookup. getResourceName returns the
    // package:type/entry form, so a missing back gives a message ending in :id/back.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even if several are absent, because the labelled
    // block is left at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
