/*
 * Gives typed access to the views of the activity_tutorial layout, including a ViewPager2 and
 * three separate ImageView fields. Both inflate overloads inflate that layout and pass the root to
 * bind. bind resolves each required child by id in a fixed order and turns the splash_ad_layout
 * child into a nested LayoutNativeAdFrameWithoutRatingsBinding. It calls the private constructor
 * only after every lookup succeeds, so any missing id ends bind with an exception naming it.
 */
package com.zennora.connection.analyzer.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zennora.connection.analyzer.speedtest.R;

/**
 * All fields are final and set once, so a binding stays tied to the tree it was built from; a new
 * tree needs a new bind call.
 */
public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final ImageView ivDot3;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final ConstraintLayout splashAdConstraint;

  /**
   * Looked up under splash_ad_layout, the same id ActivitySplashBinding uses; lookups search only
   * this layout's own tree, so the two bindings never pick up each other's views.
   */
  @NonNull
  public final LayoutNativeAdFrameWithoutRatingsBinding splashAdLayout;

  @NonNull
  public final TextView startBtn;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  /**
   * This class attaches no adapter or page callback to the pager; callers must supply them.
   */
  @NonNull
  public final ViewPager2 vpSlider;

  private ActivityTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clButtons, @NonNull ImageView ivDot1, @NonNull ImageView ivDot2,
      @NonNull ImageView ivDot3, @NonNull LinearLayout llDots,
      @NonNull ConstraintLayout splashAdConstraint,
      @NonNull LayoutNativeAdFrameWithoutRatingsBinding splashAdLayout,
      @NonNull TextView startBtn, @NonNull TextView tvNext, @NonNull TextView tvSkip,
      @NonNull ViewPager2 vpSlider) {
    this.rootView = rootView;
    this.clButtons = clButtons;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.llDots = llDots;
    this.splashAdConstraint = splashAdConstraint;
    this.splashAdLayout = splashAdLayout;
    this.startBtn = startBtn;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.vpSlider = vpSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, with parent used only for layout
    // params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.clButtons;
      ConstraintLayout clButtons = ViewBindings.findChildViewById(rootView, id);
      if (clButtons == null) {
        break missingId;
      }

      id = R.id.ivDot1;
      ImageView ivDot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot1 == null) {
        break missingId;
      }

      id = R.id.ivDot2;
      ImageView ivDot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot2 == null) {
        break missingId;
      }

      id = R.id.ivDot3;
      ImageView ivDot3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot3 == null) {
        break missingId;
      }

      id = R.id.llDots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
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
      // The nested bind runs only after the null check, and any exception it throws for its own
      // missing views is not caught here.
      LayoutNativeAdFrameWithoutRatingsBinding binding_splashAdLayout = LayoutNativeAdFrameWithoutRatingsBinding.bind(splashAdLayout);

      id = R.id.startBtn;
      TextView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.vpSlider;
      // Last lookup; reaching the return below means all of the required views were found.
      ViewPager2 vpSlider = ViewBindings.findChildViewById(rootView, id);
      if (vpSlider == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityTutorialBinding((ConstraintLayout) rootView, clButtons, ivDot1, ivDot2,
          ivDot3, llDots, splashAdConstraint, binding_splashAdLayout, startBtn, tvNext, tvSkip,
          vpSlider);
    }
    // e.g. if ivDot2 is absent, clButtons and ivDot1 pass, id holds R.id.ivDot2 at the break, and
    // the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
