/*
 * Gives typed access to the views of the activity_splash layout by the same inflate-then-bind
 * path. Both inflate overloads hand the new root to bind, which resolves each required child by id
 * and wraps the splash_ad_layout child in a nested LayoutNativeAdFrameWithoutRatingsBinding. Only
 * then is the private constructor called, so a returned instance has every field set and a missing
 * id aborts with an exception naming it.
 */
package com.zennora.connection.analyzer.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennora.connection.analyzer.speedtest.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button getStarted;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout splashAdConstraint;

  /**
   * A nested binding rather than a view, built from the splash_ad_layout child during bind.
   */
  @NonNull
  public final LayoutNativeAdFrameWithoutRatingsBinding splashAdLayout;

  @NonNull
  public final ImageView splashIllustrration;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull Button getStarted,
      @NonNull ConstraintLayout layoutMain, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout splashAdConstraint,
      @NonNull LayoutNativeAdFrameWithoutRatingsBinding splashAdLayout,
      @NonNull ImageView splashIllustrration) {
    this.rootView = rootView;
    this.getStarted = getStarted;
    this.layoutMain = layoutMain;
    this.progressBar = progressBar;
    this.splashAdConstraint = splashAdConstraint;
    this.splashAdLayout = splashAdLayout;
    this.splashIllustrration = splashIllustrration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; parent only supplies layout
    // params, and attaching happens below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.getStarted;
      Button getStarted = ViewBindings.findChildViewById(rootView, id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.splashAdConstraint;
      ConstraintLayout splashAdConstraint = ViewBindings.findChildViewById(rootView, id);
      if (splashAdConstraint == null) {
        break missingId;
      }

      id = R.id.splash_ad_layout;
      View splashAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashAdLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates uncaught, so its own missing views surface
      // from this method too.
      LayoutNativeAdFrameWithoutRatingsBinding binding_splashAdLayout = LayoutNativeAdFrameWithoutRatingsBinding.bind(splashAdLayout);

      id = R.id.splash_illustrration;
      ImageView splashIllustrration = ViewBindings.findChildViewById(rootView, id);
      if (splashIllustrration == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivitySplashBinding((ConstraintLayout) rootView, getStarted, layoutMain,
          progressBar, splashAdConstraint, binding_splashAdLayout, splashIllustrration);
    }
    // e.g. if progressBar is absent, getStarted and layoutMain pass, id holds R.id.progressBar at
    // the break, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
