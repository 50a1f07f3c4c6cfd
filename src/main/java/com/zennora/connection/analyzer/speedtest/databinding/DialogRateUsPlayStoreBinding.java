/*
 * Holds typed references to the views of the dialog_rate_us_play_store layout: a rating bar, three
 * image views, a message text and two more text views under a LinearLayout root. inflate builds
 * the tree and calls bind. bind looks up seven children by id and returns a binding only when all
 * are present; otherwise it throws a NullPointerException naming the absent id.
 */
package com.zennora.connection.analyzer.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennora.connection.analyzer.speedtest.R;

public final class DialogRateUsPlayStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field shares its name with its type. Java still reads RatingBar as the type wherever a
   * type is expected, so declarations such as the one in bind compile.
   */
  @NonNull
  public final RatingBar RatingBar;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView notNowButton;

  @NonNull
  public final TextView rateMsgText;

  @NonNull
  public final ImageView submitRating;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private DialogRateUsPlayStoreBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar RatingBar, @NonNull ImageView imageView2,
      @NonNull ImageView notNowButton, @NonNull TextView rateMsgText,
      @NonNull ImageView submitRating, @NonNull TextView textView2,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.RatingBar = RatingBar;
    this.imageView2 = imageView2;
    this.notNowButton = notNowButton;
    this.rateMsgText = rateMsgText;
    this.submitRating = submitRating;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsPlayStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsPlayStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. parent only supplies layout params, and
    // the addView below does the attaching, which throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_rate_us_play_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsPlayStoreBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the failing id. Checks run in
    // field order from RatingBar to textView3, and the first missing one is reported.
    missingId: {
      id = R.id.RatingBar;
      RatingBar RatingBar = ViewBindings.findChildViewById(rootView, id);
      if (RatingBar == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.notNowButton;
      ImageView notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.rateMsgText;
      TextView rateMsgText = ViewBindings.findChildViewById(rootView, id);
      if (rateMsgText == null) {
        break missingId;
      }

      id = R.id.submitRating;
      ImageView submitRating = ViewBindings.findChildViewById(rootView, id);
      if (submitRating == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new DialogRateUsPlayStoreBinding((LinearLayout) rootView, RatingBar, imageView2,
          notNowButton, rateMsgText, submitRating, textView2, textView3);
    }
    // getResourceName turns the int id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
