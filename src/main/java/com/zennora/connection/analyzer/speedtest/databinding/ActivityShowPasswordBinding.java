/*
 * Wraps the activity_show_password layout so that its required child views are available as typed
 * final fields. The inflate methods create the view tree and pass its root to bind. bind finds
 * each child by ID in order, wraps the included ad layout in its own binding, and calls the
 * private constructor. The root view itself fills both the main field and getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zennora.connection.analyzer.speedtest.R;

public final class ActivityShowPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewDevices;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final CardView cardView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rcWifi;

  @NonNull
  public final ConstraintLayout splashAdConstraint;

  @NonNull
  public final LayoutNativeAdFrameWithoutRatingsBinding splashAdLayout;

  @NonNull
  public final TextView textView7;

  /**
   * Reached only from bind, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityShowPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationViewDevices, @NonNull ImageView backIcon,
      @NonNull CardView cardView, @NonNull ConstraintLayout main, @NonNull RecyclerView rcWifi,
      @NonNull ConstraintLayout splashAdConstraint,
      @NonNull LayoutNativeAdFrameWithoutRatingsBinding splashAdLayout,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.animationViewDevices = animationViewDevices;
    this.backIcon = backIcon;
    this.cardView = cardView;
    this.main = main;
    this.rcWifi = rcWifi;
    this.splashAdConstraint = splashAdConstraint;
    this.splashAdLayout = splashAdLayout;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at this point, so the returned view is the layout root that bind
    // expects; the parent is added to below if requested, and a null parent with attachToParent
    // true throws.
    View root = inflater.inflate(R.layout.activity_show_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // A break leaves id holding the ID whose lookup returned null, and that ID is used by the
    // error path after the block.
    missingId: {
      id = R.id.animationViewDevices;
      LottieAnimationView animationViewDevices = ViewBindings.findChildViewById(rootView, id);
      if (animationViewDevices == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root is cast without an ID check; a root that is not a ConstraintLayout fails here,
      // before rc_wifi is looked up.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rc_wifi;
      RecyclerView rcWifi = ViewBindings.findChildViewById(rootView, id);
      if (rcWifi == null) {
        break missingId;
      }

      id = R.id.splashAdConstraint;
      ConstraintLayout splashAdConstraint = ViewBindings.findChildViewById(rootView, id);
      if (splashAdConstraint == null) {
        break missingId;
      }

      id = R.id.splash_ad_layout;
      // Found as a plain View because the nested binding takes this view as its root.
      View splashAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashAdLayout == null) {
        break missingId;
      }
      LayoutNativeAdFrameWithoutRatingsBinding binding_splashAdLayout = LayoutNativeAdFrameWithoutRatingsBinding.bind(splashAdLayout);

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      return new ActivityShowPasswordBinding((ConstraintLayout) rootView, animationViewDevices,
          backIcon, cardView, main, rcWifi, splashAdConstraint, binding_splashAdLayout, textView7);
    }
    // The resource name is looked up from the ID whose search failed; for example, if textView7
    // alone is missing, the message names textView7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
