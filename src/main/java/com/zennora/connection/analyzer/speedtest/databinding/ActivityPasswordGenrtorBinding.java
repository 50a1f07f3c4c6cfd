/*
 * Binds the views of R.layout.activity_password_genrtor to typed fields: buttons, image controls,
 * an EditText and a nested ad layout. inflate inflates the layout, attaches it to the parent only
 * when asked, and calls bind. bind looks up each required child by id in a fixed order and throws
 * a NullPointerException naming the first one missing. The field main refers to the root itself
 * rather than to a child, so main and getRoot return the same object. The nested ad area is
 * wrapped in its own binding class.
 */
package com.zennora.connection.analyzer.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennora.connection.analyzer.speedtest.R;

public final class ActivityPasswordGenrtorBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ImageView backIcon;

@NonNull
public final Button btnGenerate;

@NonNull
public final ConstraintLayout cardView;

@NonNull
public final ImageView copy;

@NonNull
public final ImageView decrement;

@NonNull
public final EditText editText;

@NonNull
public final ImageView increment;

@NonNull
public final Button lowerCase;

/**
 * Same object as rootView; bind sets it by casting the root, not by a lookup.
 */
@NonNull
public final ConstraintLayout main;

@NonNull
public final ConstraintLayout mainCard;

@NonNull
public final TextView number;

@NonNull
public final Button numberBtn;

@NonNull
public final ConstraintLayout splashAdConstraint;

/**
 * Binding for the nested ad layout rather than a view; built in bind from the view with id
 * splash_ad_layout.
 */
@NonNull
public final LayoutNativeAdFrameWithoutRatingsBinding splashAdLayout;

@NonNull
public final Button symbols;

@NonNull
public final TextView textView7;

@NonNull
public final Button upperCase;

private ActivityPasswordGenrtorBinding(@NonNull ConstraintLayout rootView,
    @NonNull ImageView backIcon, @NonNull Button btnGenerate, @NonNull ConstraintLayout cardView,
    @NonNull ImageView copy, @NonNull ImageView decrement, @NonNull EditText editText,
    @NonNull ImageView increment, @NonNull Button lowerCase, @NonNull ConstraintLayout main,
    @NonNull ConstraintLayout mainCard, @NonNull TextView number,
    @NonNull Button numberBtn, @NonNull ConstraintLayout splashAdConstraint,
    @NonNull LayoutNativeAdFrameWithoutRatingsBinding splashAdLayout, @NonNull Button symbols,
    @NonNull TextView textView7, @NonNull Button upperCase) {
  this.rootView = rootView;
  this.backIcon = backIcon;
  this.btnGenerate = btnGenerate;
  this.cardView = cardView;
  this.copy = copy;
  this.decrement = decrement;
  this.editText = editText;
  this.increment = increment;
  this.lowerCase = lowerCase;
  this.main = main;
  this.mainCard = mainCard;
  this.number = number;
  this.numberBtn = numberBtn;
  this.splashAdConstraint = splashAdConstraint;
  this.splashAdLayout = splashAdLayout;
  this.symbols = symbols;
  this.textView7 = textView7;
  this.upperCase = upperCase;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityPasswordGenrtorBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityPasswordGenrtorBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent with false lets the inflater size the root for that parent while the attach is
  // done below.
  View root = inflater.inflate(R.layout.activity_password_genrtor, parent, false);
  // Needs a non-null parent when true, since addView is called on it.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityPasswordGenrtorBinding bind(@NonNull View rootView) {
  // Each missing view breaks out with its id, which names it in the exception below.
  int id;
  missingId: {
    id = R.id.backIcon;
    ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
    if (backIcon == null) {
      break missingId;
    }

    id = R.id.btn_generate;
    Button btnGenerate = ViewBindings.findChildViewById(rootView, id);
    if (btnGenerate == null) {
      break missingId;
    }

    id = R.id.cardView;
    ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
    if (cardView == null) {
      break missingId;
    }

    id = R.id.copy;
    ImageView copy = ViewBindings.findChildViewById(rootView, id);
    if (copy == null) {
      break missingId;
    }

    id = R.id.decrement;
    ImageView decrement = ViewBindings.findChildViewById(rootView, id);
    if (decrement == null) {
      break missingId;
    }

    id = R.id.editText;
    EditText editText = ViewBindings.findChildViewById(rootView, id);
    if (editText == null) {
      break missingId;
    }

    id = R.id.increment;
    ImageView increment = ViewBindings.findChildViewById(rootView, id);
    if (increment == null) {
      break missingId;
    }

    id = R.id.lowerCase;
    Button lowerCase = ViewBindings.findChildViewById(rootView, id);
    if (lowerCase == null) {
      break missingId;
    }

    // Taken from the root instead of a lookup, since findChildViewById searches only the root's
    // descendants. Because this cast runs before the remaining checks, a root that is not a
    // ConstraintLayout fails here with ClassCastException even if later views are missing.
    ConstraintLayout main = (ConstraintLayout) rootView;

    id = R.id.mainCard;
    ConstraintLayout mainCard = ViewBindings.findChildViewById(rootView, id);
    if (mainCard == null) {
      break missingId;
    }

    id = R.id.number;
    TextView number = ViewBindings.findChildViewById(rootView, id);
    if (number == null) {
      break missingId;
    }

    id = R.id.number_btn;
    Button numberBtn = ViewBindings.findChildViewById(rootView, id);
    if (numberBtn == null) {
      break missingId;
    }

    id = R.id.splashAdConstraint;
    ConstraintLayout splashAdConstraint = ViewBindings.findChildViewById(rootView, id);
    if (splashAdConstraint == null) {
      break missingId;
    }

    id = R.id.splash_ad_layout;
    // Fetched as a plain View because it is only passed on to the nested binding below.
    View splashAdLayout = ViewBindings.findChildViewById(rootView, id);
    if (splashAdLayout == null) {
      break missingId;
    }
    // Exceptions from the nested bind are not routed through missingId and pass straight out of
    // this method.
    LayoutNativeAdFrameWithoutRatingsBinding binding_splashAdLayout = LayoutNativeAdFrameWithoutRatingsBinding.bind(splashAdLayout);

    id = R.id.symbols;
    Button symbols = ViewBindings.findChildViewById(rootView, id);
    if (symbols == null) {
      break missingId;
    }

    id = R.id.textView7;
    TextView textView7 = ViewBindings.findChildViewById(rootView, id);
    if (textView7 == null) {
      break missingId;
    }

    id = R.id.upperCase;
    Button upperCase = ViewBindings.findChildViewById(rootView, id);
    if (upperCase == null) {
      break missingId;
    }

    // main and the first argument are the same object, so both constructor parameters receive the
    // root.
    return new ActivityPasswordGenrtorBinding((ConstraintLayout) rootView, backIcon, btnGenerate,
        cardView, copy, decrement, editText, increment, lowerCase, main, mainCard, number,
        numberBtn, splashAdConstraint, binding_splashAdLayout, symbols, textView7, upperCase);
  }
  // Example: if symbols is missing, every check up to splash_ad_layout passes, id holds
  // R.id.symbols, and the message carries that id's full resource name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
