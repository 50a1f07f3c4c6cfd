/*
 * Binds the layout_native_ad_without_mediaview_graphs layout, whose root is a Google Mobile Ads
 * NativeAdView. inflate builds the tree and hands the root to bind. bind finds seven children by
 * id in a fixed order: app icon, body, call-to-action button, headline, label and two
 * ConstraintLayouts. It throws a NullPointerException naming the first one that is absent. The
 * finished binding exposes the root through getRoot and each child through a public final field.
 */
package com.valletra.wifianalyzer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.valletra.wifianalyzer.R;

public final class LayoutNativeAdWithoutMediaviewGraphsBinding implements ViewBinding {
  /**
   * Typed as NativeAdView, so getRoot hands callers the ad view itself, and bind fails with a
   * ClassCastException if the layout root is any other type.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  /**
   * Assigned as Button rather than TextView; a view of another type under ad_call_to_action fails
   * the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final TextView adLabel;

  /**
   * Plain containers, but bind requires them just as strictly as the ad asset views.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  private LayoutNativeAdWithoutMediaviewGraphsBinding(@NonNull NativeAdView rootView,
      @NonNull ImageView adAppIcon, @NonNull TextView adBody, @NonNull Button adCallToAction,
      @NonNull TextView adHeadline, @NonNull TextView adLabel,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout7) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adLabel = adLabel;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout7 = constraintLayout7;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdWithoutMediaviewGraphsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied; the caller sets
    // its layout params when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdWithoutMediaviewGraphsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that parent while still
    // returning the root. The addView call below is the only attach step, and it needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.layout_native_ad_without_mediaview_graphs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdWithoutMediaviewGraphsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this order, so if ad_body and ad_headline are both absent, the message
      // names ad_body.
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.adLabel;
      TextView adLabel = ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the NativeAdView cast is the last check made.
      return new LayoutNativeAdWithoutMediaviewGraphsBinding((NativeAdView) rootView, adAppIcon,
          adBody, adCallToAction, adHeadline, adLabel, constraintLayout3, constraintLayout7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
