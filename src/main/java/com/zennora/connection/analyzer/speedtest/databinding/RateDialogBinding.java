/*
 * Resolves the seven child views of R.layout.rate_dialog under its LinearLayout root once and
 * keeps them as final fields for the rating dialog code. The no-parent inflate forwards to the
 * three-argument inflate, which inflates the layout, adds it to parent only on request, and hands
 * the root to bind. bind searches for each id in a fixed order and stops at the first miss, so a
 * layout lacking several views reports only the earliest of them.
 */
package com.zennora.connection.analyzer.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennora.connection.analyzer.speedtest.R;

/**
 * Binding for rate_dialog: the stars, the emoji and its two texts, the feedback field and the submit and cancel buttons.
 */
public final class RateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final Button reteusBtn;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final TextView emojiExpressionTxt;

  @NonNull
  public final TextView emojiExpressionTxtStatic;

  @NonNull
  public final ImageView emojiImage;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field is ever null.
   */
  private RateDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText editText, @NonNull ImageView cancel, @NonNull Button reteusBtn, @NonNull RatingBar ratingbar, @NonNull TextView emojiExpressionTxt, @NonNull TextView emojiExpressionTxtStatic, @NonNull ImageView emojiImage) {
    this.rootView = rootView;
    this.editText = editText;
    this.cancel = cancel;
    this.reteusBtn = reteusBtn;
    this.ratingbar = ratingbar;
    this.emojiExpressionTxt = emojiExpressionTxt;
    this.emojiExpressionTxtStatic = emojiExpressionTxtStatic;
    this.emojiImage = emojiImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and added afterwards only when asked, so the returned
    // view is the layout's root rather than parent.
    View root = inflater.inflate(R.layout.rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run editText, cancel, reteusBtn, ratingbar, then the three emoji views; for
      // example, if both ratingbar and emojiImage are absent, the exception names ratingbar.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.reteusBtn;
      Button reteusBtn = ViewBindings.findChildViewById(rootView, id);
      if (reteusBtn == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.emojiExpressionTxt;
      TextView emojiExpressionTxt = ViewBindings.findChildViewById(rootView, id);
      if (emojiExpressionTxt == null) {
        break missingId;
      }

      id = R.id.emojiExpressionTxtStatic;
      TextView emojiExpressionTxtStatic = ViewBindings.findChildViewById(rootView, id);
      if (emojiExpressionTxtStatic == null) {
        break missingId;
      }

      id = R.id.emojiImage;
      ImageView emojiImage = ViewBindings.findChildViewById(rootView, id);
      if (emojiImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new RateDialogBinding((LinearLayout) rootView, editText, cancel, reteusBtn, ratingbar, emojiExpressionTxt, emojiExpressionTxtStatic, emojiImage);
    }
    // Reached only through a break; the message carries the resource name of the view that was not
    // found, and the failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
