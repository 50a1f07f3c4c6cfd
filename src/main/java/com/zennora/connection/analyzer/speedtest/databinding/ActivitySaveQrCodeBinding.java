/*
 * Gives typed, non-null access to the views of the activity_save_qr_code layout. Either inflate
 * overload builds the tree and passes its root to bind. bind looks up thirty-two child ids in a
 * fixed order and wraps one of them in a nested binding. It constructs an instance only when every
 * lookup succeeds; otherwise it throws, naming the first id not found. The object holds no other
 * state, and getRoot returns the outermost ConstraintLayout that bind received.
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

import com.google.android.material.textview.MaterialTextView;
import com.zennora.connection.analyzer.speedtest.R;

/**
 * Field names follow the layout ids, with underscored ids turned into camel case:
 * devices_title_text becomes devicesTitleText and toolbar_devices becomes toolbarDevices. Ids
 * already in camel case, such as QRColorLayout and colorRecyclarView, keep their spelling as they
 * stand.
 */
public final class ActivitySaveQrCodeBinding implements ViewBinding {
  /**
   * The view handed to bind, held as a ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout QRColorLayout;

  @NonNull
  public final RecyclerView colorRecyclarView;

  @NonNull
  public final TextView devicesTitleText;

  @NonNull
  public final TextView generatedText;

  /**
   * Typed as plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final MaterialTextView qrCodeColorTV;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final ConstraintLayout qrCodeLayout;

  @NonNull
  public final ImageView refreshDevices;

  @NonNull
  public final ConstraintLayout save;

  @NonNull
  public final ImageView saveIcon;

  @NonNull
  public final TextView saveTV;

  @NonNull
  public final ConstraintLayout share;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareTV;

  @NonNull
  public final ConstraintLayout splashAdConstraint;

  /**
   * Holds a binding built from the view with id splash_ad_layout, not that view itself.
   */
  @NonNull
  public final LayoutNativeAdFrameWithoutRatingsBinding splashAdLayout;

  @NonNull
  public final ConstraintLayout toolbarDevices;

  @NonNull
  public final ImageView wifiIV;

  @NonNull
  public final ConstraintLayout wifiNameInfo;

  @NonNull
  public final ImageView wifiPasswordIV;

  @NonNull
  public final ConstraintLayout wifiPasswordInfo;

  @NonNull
  public final MaterialTextView wifiPasswordTV;

  @NonNull
  public final ImageView wifiSecurityIV;

  @NonNull
  public final ConstraintLayout wifiSecurityInfo;

  @NonNull
  public final MaterialTextView wifiSecurityTV;

  @NonNull
  public final MaterialTextView wifinameDynamicPassword;

  @NonNull
  public final MaterialTextView wifinameDynamicSecurity;

  @NonNull
  public final MaterialTextView wifinameDynamicTV;

  @NonNull
  public final MaterialTextView wifinameTV;

  /**
   * Private and assignment-only, so every instance comes from bind with all thirty-three arguments
   * already found. Adding a view means adding a field, a parameter, an assignment and a lookup
   * together, in matching order.
   */
  private ActivitySaveQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout QRColorLayout, @NonNull RecyclerView colorRecyclarView,
      @NonNull TextView devicesTitleText, @NonNull TextView generatedText,
      @NonNull View horizontalLine, @NonNull ImageView imgBack, @NonNull ConstraintLayout infoLayout,
      @NonNull MaterialTextView qrCodeColorTV, @NonNull ImageView qrCodeImage,
      @NonNull ConstraintLayout qrCodeLayout, @NonNull ImageView refreshDevices,
      @NonNull ConstraintLayout save, @NonNull ImageView saveIcon, @NonNull TextView saveTV,
      @NonNull ConstraintLayout share, @NonNull ImageView shareIcon, @NonNull TextView shareTV,
      @NonNull ConstraintLayout splashAdConstraint,
      @NonNull LayoutNativeAdFrameWithoutRatingsBinding splashAdLayout,
      @NonNull ConstraintLayout toolbarDevices, @NonNull ImageView wifiIV,
      @NonNull ConstraintLayout wifiNameInfo, @NonNull ImageView wifiPasswordIV,
      @NonNull ConstraintLayout wifiPasswordInfo, @NonNull MaterialTextView wifiPasswordTV,
      @NonNull ImageView wifiSecurityIV, @NonNull ConstraintLayout wifiSecurityInfo,
      @NonNull MaterialTextView wifiSecurityTV, @NonNull MaterialTextView wifinameDynamicPassword,
      @NonNull MaterialTextView wifinameDynamicSecurity,
      @NonNull MaterialTextView wifinameDynamicTV, @NonNull MaterialTextView wifinameTV) {
    this.rootView = rootView;
    this.QRColorLayout = QRColorLayout;
    this.colorRecyclarView = colorRecyclarView;
    this.devicesTitleText = devicesTitleText;
    this.generatedText = generatedText;
    this.horizontalLine = horizontalLine;
    this.imgBack = imgBack;
    this.infoLayout = infoLayout;
    this.qrCodeColorTV = qrCodeColorTV;
    this.qrCodeImage = qrCodeImage;
    this.qrCodeLayout = qrCodeLayout;
    this.refreshDevices = refreshDevices;
    this.save = save;
    this.saveIcon = saveIcon;
    this.saveTV = saveTV;
    this.share = share;
    this.shareIcon = shareIcon;
    this.shareTV = shareTV;
    this.splashAdConstraint = splashAdConstraint;
    this.splashAdLayout = splashAdLayout;
    this.toolbarDevices = toolbarDevices;
    this.wifiIV = wifiIV;
    this.wifiNameInfo = wifiNameInfo;
    this.wifiPasswordIV = wifiPasswordIV;
    this.wifiPasswordInfo = wifiPasswordInfo;
    this.wifiPasswordTV = wifiPasswordTV;
    this.wifiSecurityIV = wifiSecurityIV;
    this.wifiSecurityInfo = wifiSecurityInfo;
    this.wifiSecurityTV = wifiSecurityTV;
    this.wifinameDynamicPassword = wifinameDynamicPassword;
    this.wifinameDynamicSecurity = wifinameDynamicSecurity;
    this.wifinameDynamicTV = wifinameDynamicTV;
    this.wifinameTV = wifinameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned tree stands alone until the caller
   * places it.
   */
  @NonNull
  public static ActivitySaveQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach, so it returns the layout's own root rather than
    // parent, while parent, when given, still shapes layout params. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_save_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search beneath rootView, and the final cast needs rootView to be a ConstraintLayout. A
   * root of another type therefore passes every lookup and then fails with ClassCastException.
   */
  @NonNull
  public static ActivitySaveQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; id then holds the missing view's id.
    int id;
    // Each successful lookup falls through to the next one. The block ends in a return, so the
    // statements after it run only after a break.
    missingId: {
      id = R.id.QRColorLayout;
      ConstraintLayout QRColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (QRColorLayout == null) {
        break missingId;
      }

      id = R.id.colorRecyclarView;
      RecyclerView colorRecyclarView = ViewBindings.findChildViewById(rootView, id);
      if (colorRecyclarView == null) {
        break missingId;
      }

      // An underscored id whose view is stored under the camel-case name devicesTitleText.
      id = R.id.devices_title_text;
      TextView devicesTitleText = ViewBindings.findChildViewById(rootView, id);
      if (devicesTitleText == null) {
        break missingId;
      }

      id = R.id.generatedText;
      TextView generatedText = ViewBindings.findChildViewById(rootView, id);
      if (generatedText == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      // Looked up as a plain View, so only the id is matched here and no narrower type is
      // expected.
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.qrCodeColorTV;
      MaterialTextView qrCodeColorTV = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeColorTV == null) {
        break missingId;
      }

      id = R.id.qrCodeImage;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.qrCodeLayout;
      ConstraintLayout qrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.refresh_devices;
      ImageView refreshDevices = ViewBindings.findChildViewById(rootView, id);
      if (refreshDevices == null) {
        break missingId;
      }

      id = R.id.save;
      ConstraintLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.saveIcon;
      ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      id = R.id.saveTV;
      TextView saveTV = ViewBindings.findChildViewById(rootView, id);
      if (saveTV == null) {
        break missingId;
      }

      id = R.id.share;
      ConstraintLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.shareTV;
      TextView shareTV = ViewBindings.findChildViewById(rootView, id);
      if (shareTV == null) {
        break missingId;
      }

      id = R.id.splashAdConstraint;
      ConstraintLayout splashAdConstraint = ViewBindings.findChildViewById(rootView, id);
      if (splashAdConstraint == null) {
        break missingId;
      }

      id = R.id.splash_ad_layout;
      // Kept as a plain View because the field stores a binding built from it rather than this
      // view.
      View splashAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashAdLayout == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives null. It runs before
      // the remaining lookups, so it still happens even if a later view is missing and this bind
      // then throws.
      LayoutNativeAdFrameWithoutRatingsBinding binding_splashAdLayout = LayoutNativeAdFrameWithoutRatingsBinding.bind(splashAdLayout);

      id = R.id.toolbar_devices;
      ConstraintLayout toolbarDevices = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDevices == null) {
        break missingId;
      }

      id = R.id.wifiIV;
      ImageView wifiIV = ViewBindings.findChildViewById(rootView, id);
      if (wifiIV == null) {
        break missingId;
      }

      id = R.id.wifiNameInfo;
      ConstraintLayout wifiNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (wifiNameInfo == null) {
        break missingId;
      }

      id = R.id.wifiPasswordIV;
      ImageView wifiPasswordIV = ViewBindings.findChildViewById(rootView, id);
      if (wifiPasswordIV == null) {
        break missingId;
      }

      id = R.id.wifiPasswordInfo;
      ConstraintLayout wifiPasswordInfo = ViewBindings.findChildViewById(rootView, id);
      if (wifiPasswordInfo == null) {
        break missingId;
      }

      id = R.id.wifiPasswordTV;
      MaterialTextView wifiPasswordTV = ViewBindings.findChildViewById(rootView, id);
      if (wifiPasswordTV == null) {
        break missingId;
      }

      id = R.id.wifiSecurityIV;
      ImageView wifiSecurityIV = ViewBindings.findChildViewById(rootView, id);
      if (wifiSecurityIV == null) {
        break missingId;
      }

      id = R.id.wifiSecurityInfo;
      ConstraintLayout wifiSecurityInfo = ViewBindings.findChildViewById(rootView, id);
      if (wifiSecurityInfo == null) {
        break missingId;
      }

      id = R.id.wifiSecurityTV;
      MaterialTextView wifiSecurityTV = ViewBindings.findChildViewById(rootView, id);
      if (wifiSecurityTV == null) {
        break missingId;
      }

      id = R.id.wifinameDynamicPassword;
      MaterialTextView wifinameDynamicPassword = ViewBindings.findChildViewById(rootView, id);
      if (wifinameDynamicPassword == null) {
        break missingId;
      }

      id = R.id.wifinameDynamicSecurity;
      MaterialTextView wifinameDynamicSecurity = ViewBindings.findChildViewById(rootView, id);
      if (wifinameDynamicSecurity == null) {
        break missingId;
      }

      id = R.id.wifinameDynamicTV;
      MaterialTextView wifinameDynamicTV = ViewBindings.findChildViewById(rootView, id);
      if (wifinameDynamicTV == null) {
        break missingId;
      }

      id = R.id.wifinameTV;
      MaterialTextView wifinameTV = ViewBindings.findChildViewById(rootView, id);
      if (wifinameTV == null) {
        break missingId;
      }

      // Reached only if all thirty-two lookups succeeded; the rootView cast happens here, last,
      // after every child has been found.
      return new ActivitySaveQrCodeBinding((ConstraintLayout) rootView, QRColorLayout,
          colorRecyclarView, devicesTitleText, generatedText, horizontalLine, imgBack, infoLayout,
          qrCodeColorTV, qrCodeImage, qrCodeLayout, refreshDevices, save, saveIcon, saveTV, share,
          shareIcon, shareTV, splashAdConstraint, binding_splashAdLayout, toolbarDevices, wifiIV,
          wifiNameInfo, wifiPasswordIV, wifiPasswordInfo, wifiPasswordTV, wifiSecurityIV,
          wifiSecurityInfo, wifiSecurityTV, wifinameDynamicPassword, wifinameDynamicSecurity,
          wifinameDynamicTV, wifinameTV);
    }
    // id still holds the constant set just before the failing lookup. For a missing
    // refresh_devices, getResourceName's package:type/entry form makes the message end in
    // :id/refresh_devices.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block. The message names only the first missing id in
    // lookup order, even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
