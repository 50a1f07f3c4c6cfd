/*
 * Binds the exit_dialog_bottom_sheet layout: its root ConstraintLayout, which also fills the
 * bottomSheet field, plus four children found by id. inflate hands the built tree to bind, which
 * resolves the children in order, throws on the first id not found, and only then calls the
 * private constructor.
 */
package com.zennora.connection.analyzer.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zennora.connection.analyzer.speedtest.R;

public final class ExitDialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomDialogFrameExit;

  /**
   * Same object as the root view: bind takes it from the root itself instead of looking it up, so
   * it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView exitButtonExitDilaog;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerExitDialog;

  private ExitDialogBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomDialogFrameExit, @NonNull ConstraintLayout bottomSheet,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView exitButtonExitDilaog,
      @NonNull ShimmerFrameLayout shimmerContainerExitDialog) {
    this.rootView = rootView;
    this.bottomDialogFrameExit = bottomDialogFrameExit;
    this.bottomSheet = bottomSheet;
    this.constraintLayout = constraintLayout;
    this.exitButtonExitDilaog = exitButtonExitDilaog;
    this.shimmerContainerExitDialog = shimmerContainerExitDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching happens below so the view passed to bind is the
    // inflated root, and attachToParent true with a null parent throws NullPointerException on
    // addView.
    View root = inflater.inflate(R.layout.exit_dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.bottomDialogFrameExit;
      FrameLayout bottomDialogFrameExit = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogFrameExit == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, since findChildViewById looks only below the
      // root; id is left unchanged because this step cannot fail, though the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.exit_button_exit_dilaog;
      ImageView exitButtonExitDilaog = ViewBindings.findChildViewById(rootView, id);
      if (exitButtonExitDilaog == null) {
        break missingId;
      }

      id = R.id.shimmerContainerExitDialog;
      ShimmerFrameLayout shimmerContainerExitDialog = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerExitDialog == null) {
        break missingId;
      }

      return new ExitDialogBottomSheetBinding((ConstraintLayout) rootView, bottomDialogFrameExit,
          bottomSheet, constraintLayout, exitButtonExitDilaog, shimmerContainerExitDialog);
    }
    // Turns the numeric id into its resource name so the exception message names the layout entry
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
