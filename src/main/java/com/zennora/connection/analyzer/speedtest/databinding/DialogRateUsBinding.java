/*
 * Holds typed references to the views of the dialog_rate_us layout: a rating bar, an edit text for
 * thoughts, two image views, three text views and an inner ConstraintLayout, all under a
 * LinearLayout root. inflate creates the tree from the layout and passes it to bind. bind resolves
 * the eight children by id and either returns a binding with every field set or throws. Callers
 * read the fields directly, and the class keeps no other state.
 */
package com.zennora.connection.analyzer.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennora.connection.analyzer.speedtest.R;

public final class DialogRateUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelFeedback;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final EditText etThoughts;

  @NonNull
  public final TextView giveFb;

  @NonNull
  public final RatingBar ratingBarRateDialog;

  @NonNull
  public final ImageView sendFeedback;

  @NonNull
  public final TextView think;

  @NonNull
  public final TextView thought;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private DialogRateUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelFeedback,
      @NonNull ConstraintLayout constraintLayout2, @NonNull EditText etThoughts,
      @NonNull TextView giveFb, @NonNull RatingBar ratingBarRateDialog,
      @NonNull ImageView sendFeedback, @NonNull TextView think, @NonNull TextView thought) {
    this.rootView = rootView;
    this.cancelFeedback = cancelFeedback;
    this.constraintLayout2 = constraintLayout2;
    this.etThoughts = etThoughts;
    this.giveFb = giveFb;
    this.ratingBarRateDialog = ratingBarRateDialog;
    this.sendFeedback = sendFeedback;
    this.think = think;
    this.thought = thought;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating into a null parent without attaching, so the root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attaching is requested. parent only shapes the root's
    // layout params, and addView below attaches it, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this labeled block leaves id naming the view
    // that was not found. For example, if et_thoughts is absent, cancel_feedback and
    // constraintLayout2 pass, id is set to et_thoughts and its lookup returns null. The message
    // then names et_thoughts, and later ids are never checked.
    missingId: {
      id = R.id.cancel_feedback;
      ImageView cancelFeedback = ViewBindings.findChildViewById(rootView, id);
      if (cancelFeedback == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.et_thoughts;
      EditText etThoughts = ViewBindings.findChildViewById(rootView, id);
      if (etThoughts == null) {
        break missingId;
      }

      id = R.id.give_fb;
      TextView giveFb = ViewBindings.findChildViewById(rootView, id);
      if (giveFb == null) {
        break missingId;
      }

      id = R.id.ratingBarRateDialog;
      RatingBar ratingBarRateDialog = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarRateDialog == null) {
        break missingId;
      }

      id = R.id.send_feedback;
      ImageView sendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedback == null) {
        break missingId;
      }

      id = R.id.think;
      TextView think = ViewBindings.findChildViewById(rootView, id);
      if (think == null) {
        break missingId;
      }

      id = R.id.thought;
      TextView thought = ViewBindings.findChildViewById(rootView, id);
      if (thought == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogRateUsBinding((LinearLayout) rootView, cancelFeedback, constraintLayout2,
          etThoughts, giveFb, ratingBarRateDialog, sendFeedback, think, thought);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
