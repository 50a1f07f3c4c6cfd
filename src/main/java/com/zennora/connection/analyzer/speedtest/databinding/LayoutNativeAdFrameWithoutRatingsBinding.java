/*
 * Holds typed references to the views of layout_native_ad_frame_without_ratings: the root
 * ConstraintLayout, a FrameLayout and two shimmer containers. Both inflate overloads hand the
 * inflated root to bind. bind looks up each child by id and builds the binding through the private
 * constructor, so every instance holds all four views non-null. A missing child makes bind throw a
 * NullPointerException naming that id.
 */
package com.zennora.connection.analyzer.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zennora.connection.analyzer.speedtest.R;

public final class LayoutNativeAdFrameWithoutRatingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout nativeAdFrameId;

  @NonNull
  public final FrameLayout nativeAdFrameWithoutRating;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerBig;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerSmall;

  private LayoutNativeAdFrameWithoutRatingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout nativeAdFrameId,
      @NonNull FrameLayout nativeAdFrameWithoutRating,
      @NonNull ShimmerFrameLayout shimmerContainerBig,
      @NonNull ShimmerFrameLayout shimmerContainerSmall) {
    this.rootView = rootView;
    this.nativeAdFrameId = nativeAdFrameId;
    this.nativeAdFrameWithoutRating = nativeAdFrameWithoutRating;
    this.shimmerContainerBig = shimmerContainerBig;
    this.shimmerContainerSmall = shimmerContainerSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdFrameWithoutRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdFrameWithoutRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, then added by hand. With attachToParent true, the
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_native_ad_frame_without_ratings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdFrameWithoutRatingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself is the nativeAdFrameId field. A root that is not a ConstraintLayout fails
      // this cast with ClassCastException before any lookup.
      ConstraintLayout nativeAdFrameId = (ConstraintLayout) rootView;

      // id is set before each lookup, so a break leaves it naming the absent view. Only the first
      // missing one, in this order, is reported.
      id = R.id.nativeAdFrameWithoutRating;
      FrameLayout nativeAdFrameWithoutRating = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrameWithoutRating == null) {
        break missingId;
      }

      id = R.id.shimmerContainerBig;
      ShimmerFrameLayout shimmerContainerBig = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerBig == null) {
        break missingId;
      }

      id = R.id.shimmerContainerSmall;
      ShimmerFrameLayout shimmerContainerSmall = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerSmall == null) {
        break missingId;
      }

      return new LayoutNativeAdFrameWithoutRatingsBinding((ConstraintLayout) rootView,
          nativeAdFrameId, nativeAdFrameWithoutRating, shimmerContainerBig, shimmerContainerSmall);
    }
    // For example, a layout lacking shimmerContainerBig leaves id at R.id.shimmerContainerBig, and
    // getResourceName gives its full package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
