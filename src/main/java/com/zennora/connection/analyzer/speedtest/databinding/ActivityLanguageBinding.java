/*
 * Binds the required views of R.layout.activity_language to typed fields and keeps the
 * ConstraintLayout root for getRoot. inflate inflates the layout, adds it to a parent only when
 * asked, and defers to bind. bind checks done, languageRecyclar, splashAdConstraint, text and
 * toolbar in that order and throws a NullPointerException naming the first id it cannot find.
 */
package com.zennora.connection.analyzer.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zennora.connection.analyzer.speedtest.R;

public final class ActivityLanguageBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final MaterialButton done;

@NonNull
public final RecyclerView languageRecyclar;

/**
 * Typed as a FrameLayout here, unlike the same id in the other bindings, so the layout must
 * declare this view as one.
 */
@NonNull
public final FrameLayout splashAdConstraint;

@NonNull
public final TextView text;

@NonNull
public final ConstraintLayout toolbar;

private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
    @NonNull MaterialButton done, @NonNull RecyclerView languageRecyclar,
    @NonNull FrameLayout splashAdConstraint, @NonNull TextView text,
    @NonNull ConstraintLayout toolbar) {
  this.rootView = rootView;
  this.done = done;
  this.languageRecyclar = languageRecyclar;
  this.splashAdConstraint = splashAdConstraint;
  this.text = text;
  this.toolbar = toolbar;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
  // Same as calling the three-argument inflate with a null parent and no attach.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.activity_language, parent, false);
  // parent may be null only when attachToParent is false.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityLanguageBinding bind(@NonNull View rootView) {
  // Each missing view breaks out with its id, which names it in the exception below.
  int id;
  missingId: {
    id = R.id.done;
    MaterialButton done = ViewBindings.findChildViewById(rootView, id);
    if (done == null) {
      break missingId;
    }

    id = R.id.languageRecyclar;
    RecyclerView languageRecyclar = ViewBindings.findChildViewById(rootView, id);
    if (languageRecyclar == null) {
      break missingId;
    }

    id = R.id.splashAdConstraint;
    // findChildViewById is generic, so a view of another type under this id fails with
    // ClassCastException at this assignment rather than returning null.
    FrameLayout splashAdConstraint = ViewBindings.findChildViewById(rootView, id);
    if (splashAdConstraint == null) {
      break missingId;
    }

    id = R.id.text;
    TextView text = ViewBindings.findChildViewById(rootView, id);
    if (text == null) {
      break missingId;
    }

    id = R.id.toolbar;
    ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      break missingId;
    }

    return new ActivityLanguageBinding((ConstraintLayout) rootView, done, languageRecyclar,
        splashAdConstraint, text, toolbar);
  }
  // Example: if only toolbar is absent, the four earlier checks pass, id stays R.id.toolbar, and
  // the exception message ends with that id's resource name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
