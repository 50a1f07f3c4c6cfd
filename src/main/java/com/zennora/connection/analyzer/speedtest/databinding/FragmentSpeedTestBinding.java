/*
 * Holds typed references to the views of the speed-test layout, R.layout.fragment_speed_test, so
 * callers need no findViewById calls. An instance comes only from inflate or bind. inflate builds
 * the layout and hands its root to bind, which looks up each required child id in a fixed order
 * and passes them all to the private constructor. Every field is final and set once, and getRoot
 * returns the same root view that bind received. If any child is absent, bind throws instead of
 * returning a partial binding.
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
 * Implements ViewBinding so generic code can reach the root through getRoot; each public field
 * carries the camel-case form of its layout id, as constrain_dia becomes constrainDia.
 */
public final class FragmentSpeedTestBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; its static type is
   * ConstraintLayout because bind casts the received root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Typed as plain View, so callers get only View methods on map_layout and must cast it
   * themselves for anything more specific.
   */
  @NonNull
  public final View mapLayout;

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

  /**
   * The start control is bound as a LottieAnimationView, so callers can drive its animation
   * directly through this field.
   */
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
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the parameter order must match the argument order in bind's final new expression.
   */
  private FragmentSpeedTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView barImageView, @NonNull ConstraintLayout constrainDia,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout detailsConst,
      @NonNull ImageView downloadImg, @NonNull CardView downloadLayout,
      @NonNull ConstraintLayout downloadLayoutItems, @NonNull TextView downloadTextView,
      @NonNull TextView downloadTitle, @NonNull ImageView imageView, @NonNull View mapLayout,
      @NonNull ImageView pingImg, @NonNull ConstraintLayout pingItemsLayout,
      @NonNull CardView pingLayout, @NonNull TextView pingTextView, @NonNull TextView pingTitle,
      @NonNull TextView speedTestCurrentStatus, @NonNull TextView speedTitleText,
      @NonNull LottieAnimationView startButton, @NonNull TextView tempSpeed,
      @NonNull ImageView uploadImg, @NonNull ConstraintLayout uploadItemLayout,
      @NonNull CardView uploadLayout, @NonNull TextView uploadText,
      @NonNull TextView uploadTitle) {
    this.rootView = rootView;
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

  /**
   * Returns the exact view passed to bind, not a copy, so adding it to or removing it from a
   * container moves this binding's whole tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and its own layout_
   * attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build matching LayoutParams for the root, always
   * with attach set to false; attaching is then done by hand. With attachToParent true, parent
   * must not be null, since addView is called on it directly; with false, parent may be null.
   */
  @NonNull
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_speed_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so an inflated layout that lacks any required id throws
    // here rather than returning.
    return bind(root);
  }

  /**
   * Resolves 25 child views under rootView in declaration order and stops at the first absent one.
   * Later ids are not looked up after a failure, so the exception names only the first missing
   * view in this order, even when several are missing.
   */
  @NonNull
  public static FragmentSpeedTestBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed;
      // swapping these two steps would report the previous view's name instead.
      id = R.id.barImageView;
      // findChildViewById returns null when no view under rootView has this id; the result is cast
      // to the local's type, so a view of another class with the same id throws ClassCastException
      // rather than giving null.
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
      // Looked up only as View, so a view of any class with id map_layout is accepted here.
      View mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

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

      // The cast assumes the layout's root element is a ConstraintLayout; any other root class
      // throws ClassCastException here, after all child lookups have succeeded.
      return new FragmentSpeedTestBinding((ConstraintLayout) rootView, barImageView,
          constrainDia, constraintLayout, detailsConst, downloadImg, downloadLayout,
          downloadLayoutItems, downloadTextView, downloadTitle, imageView, mapLayout, pingImg,
          pingItemsLayout, pingLayout, pingTextView, pingTitle, speedTestCurrentStatus,
          speedTitleText, startButton, tempSpeed, uploadImg, uploadItemLayout, uploadLayout,
          uploadText, uploadTitle);
    }
    // Reached only through a break. getResourceName turns the int id into package:type/entry form,
    // so a layout without ping_img yields the message Missing required view with ID:
    // <package>:id/ping_img.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the resource name, raised at bind time rather
    // than when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
