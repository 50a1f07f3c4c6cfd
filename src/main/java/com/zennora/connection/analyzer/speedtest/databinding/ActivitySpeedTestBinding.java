/*
 * Gives typed access to the views of the activity_speed_test layout. Both inflate overloads build
 * the view tree from that layout and pass its root to bind, which is also the entry point for a
 * tree inflated elsewhere. bind looks up each required child by id, turns the native_ad_layout
 * child into its own nested binding, and calls the private constructor only after every lookup
 * succeeds. One instance therefore stays tied to one inflated tree, and a missing id ends bind
 * with an exception instead of a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zennora.connection.analyzer.speedtest.R;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind
 * and never change which views they point at.
 */
public final class ActivitySpeedTestBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root it receives, so the layout's top
   * element must be a ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backSpeedTest;

  @NonNull
  public final ImageView barImageView;

  @NonNull
  public final ConstraintLayout constrainDia;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout detailsConst;

  @NonNull
  public final ImageView downloadImg;

  @NonNull
  public final CardView downloadLayout;

  @NonNull
  public final ConstraintLayout downloadLayoutItems;

  @NonNull
  public final TextView downloadTextView;

  @NonNull
  public final TextView downloadTitle;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as plain View, so bind accepts any view type under map_layout and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View mapLayout;

  @NonNull
  public final ConstraintLayout nativeAdConstraint;

  /**
   * Holds a nested binding, not a view; its views are reached through that binding's own fields,
   * built by its bind from the native_ad_layout child.
   */
  @NonNull
  public final LayoutNativeAdFrameWithoutRatingsBinding nativeAdLayout;

  @NonNull
  public final ImageView pingImg;

  @NonNull
  public final ConstraintLayout pingItemsLayout;

  @NonNull
  public final CardView pingLayout;

  @NonNull
  public final TextView pingTextView;

  @NonNull
  public final TextView pingTitle;

  @NonNull
  public final TextView speedTestCurrentStatus;

  @NonNull
  public final TextView speedTitleText;

  @NonNull
  public final LottieAnimationView startButton;

  @NonNull
  public final TextView tempSpeed;

  @NonNull
  public final ImageView uploadImg;

  @NonNull
  public final ConstraintLayout uploadItemLayout;

  @NonNull
  public final CardView uploadLayout;

  @NonNull
  public final TextView uploadText;

  @NonNull
  public final TextView uploadTitle;

  /**
   * Only bind calls this, after every argument has been found non-null; the constructor just
   * copies references and does no checks of its own.
   */
  private ActivitySpeedTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backSpeedTest, @NonNull ImageView barImageView,
      @NonNull ConstraintLayout constrainDia, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout detailsConst, @NonNull ImageView downloadImg,
      @NonNull CardView downloadLayout, @NonNull ConstraintLayout downloadLayoutItems,
      @NonNull TextView downloadTextView, @NonNull TextView downloadTitle,
      @NonNull ImageView imageView, @NonNull View mapLayout,
      @NonNull ConstraintLayout nativeAdConstraint,
      @NonNull LayoutNativeAdFrameWithoutRatingsBinding nativeAdLayout, @NonNull ImageView pingImg,
      @NonNull ConstraintLayout pingItemsLayout, @NonNull CardView pingLayout,
      @NonNull TextView pingTextView, @NonNull TextView pingTitle,
      @NonNull TextView speedTestCurrentStatus, @NonNull TextView speedTitleText,
      @NonNull LottieAnimationView startButton, @NonNull TextView tempSpeed,
      @NonNull ImageView uploadImg, @NonNull ConstraintLayout uploadItemLayout,
      @NonNull CardView uploadLayout, @NonNull TextView uploadText,
      @NonNull TextView uploadTitle) {
    this.rootView = rootView;
    this.backSpeedTest = backSpeedTest;
    this.barImageView = barImageView;
    this.constrainDia = constrainDia;
    this.constraintLayout = constraintLayout;
    this.detailsConst = detailsConst;
    this.downloadImg = downloadImg;
    this.downloadLayout = downloadLayout;
    this.downloadLayoutItems = downloadLayoutItems;
    this.downloadTextView = downloadTextView;
    this.downloadTitle = downloadTitle;
    this.imageView = imageView;
    this.mapLayout = mapLayout;
    this.nativeAdConstraint = nativeAdConstraint;
    this.nativeAdLayout = nativeAdLayout;
    this.pingImg = pingImg;
    this.pingItemsLayout = pingItemsLayout;
    this.pingLayout = pingLayout;
    this.pingTextView = pingTextView;
    this.pingTitle = pingTitle;
    this.speedTestCurrentStatus = speedTestCurrentStatus;
    this.speedTitleText = speedTitleText;
    this.startButton = startButton;
    this.tempSpeed = tempSpeed;
    this.uploadImg = uploadImg;
    this.uploadItemLayout = uploadItemLayout;
    this.uploadLayout = uploadLayout;
    this.uploadText = uploadText;
    this.uploadTitle = uploadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params from it, while attachToRoot false
    // makes inflate return the layout root rather than the parent; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_speed_test, parent, false);
    // When attachToParent is true, addView is called on parent, so that case requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails at inflate time as
    // well as on a direct bind.
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedTestBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step stores its id before the lookup, so when a break skips the return and control
    // falls to the throw, id still names the failed lookup; the checks run in this fixed order, so
    // only the earliest absent view is reported.
    missingId: {
      id = R.id.back_speed_test;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches, which is what each check below tests.
      ImageView backSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (backSpeedTest == null) {
        break missingId;
      }

      id = R.id.barImageView;
      ImageView barImageView = ViewBindings.findChildViewById(rootView, id);
      if (barImageView == null) {
        break missingId;
      }

      id = R.id.constrain_dia;
      ConstraintLayout constrainDia = ViewBindings.findChildViewById(rootView, id);
      if (constrainDia == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.details_const;
      ConstraintLayout detailsConst = ViewBindings.findChildViewById(rootView, id);
      if (detailsConst == null) {
        break missingId;
      }

      id = R.id.download_img;
      ImageView downloadImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadImg == null) {
        break missingId;
      }

      id = R.id.download_layout;
      CardView downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.download_layout_items;
      ConstraintLayout downloadLayoutItems = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayoutItems == null) {
        break missingId;
      }

      id = R.id.download_text_view;
      TextView downloadTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadTextView == null) {
        break missingId;
      }

      id = R.id.download_title;
      TextView downloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (downloadTitle == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.map_layout;
      View mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.nativeAdConstraint;
      ConstraintLayout nativeAdConstraint = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdConstraint == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      // Fetched as a plain View because it is not stored itself; it is only handed on to the
      // nested binding.
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, and anything it throws for its own missing
      // views propagates out of this method, since nothing here catches it.
      LayoutNativeAdFrameWithoutRatingsBinding binding_nativeAdLayout = LayoutNativeAdFrameWithoutRatingsBinding.bind(nativeAdLayout);

      id = R.id.ping_img;
      ImageView pingImg = ViewBindings.findChildViewById(rootView, id);
      if (pingImg == null) {
        break missingId;
      }

      id = R.id.ping_items_layout;
      ConstraintLayout pingItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pingItemsLayout == null) {
        break missingId;
      }

      id = R.id.ping_layout;
      CardView pingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pingLayout == null) {
        break missingId;
      }

      id = R.id.ping_text_view;
      TextView pingTextView = ViewBindings.findChildViewById(rootView, id);
      if (pingTextView == null) {
        break missingId;
      }

      id = R.id.ping_title;
      TextView pingTitle = ViewBindings.findChildViewById(rootView, id);
      if (pingTitle == null) {
        break missingId;
      }

      id = R.id.speed_test_current_status;
      TextView speedTestCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (speedTestCurrentStatus == null) {
        break missingId;
      }

      id = R.id.speed_title_text;
      TextView speedTitleText = ViewBindings.findChildViewById(rootView, id);
      if (speedTitleText == null) {
        break missingId;
      }

      id = R.id.startButton;
      LottieAnimationView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.temp_speed;
      TextView tempSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tempSpeed == null) {
        break missingId;
      }

      id = R.id.upload_img;
      ImageView uploadImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadImg == null) {
        break missingId;
      }

      id = R.id.upload_item_layout;
      ConstraintLayout uploadItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadItemLayout == null) {
        break missingId;
      }

      id = R.id.upload_layout;
      CardView uploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }

      id = R.id.upload_text;
      TextView uploadText = ViewBindings.findChildViewById(rootView, id);
      if (uploadText == null) {
        break missingId;
      }

      id = R.id.upload_title;
      TextView uploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivitySpeedTestBinding((ConstraintLayout) rootView, backSpeedTest, barImageView,
          constrainDia, constraintLayout, detailsConst, downloadImg, downloadLayout,
          downloadLayoutItems, downloadTextView, downloadTitle, imageView, mapLayout,
          nativeAdConstraint, binding_nativeAdLayout, pingImg, pingItemsLayout, pingLayout,
          pingTextView, pingTitle, speedTestCurrentStatus, speedTitleText, startButton, tempSpeed,
          uploadImg, uploadItemLayout, uploadLayout, uploadText, uploadTitle);
    }
    // getResourceName turns the integer id into its full resource name; e.g. if download_img is
    // absent, the five earlier checks pass, id still holds R.id.download_img when the break fires,
    // and the message ends with that entry's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that catches it finds the view's resource name
    // in getMessage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
