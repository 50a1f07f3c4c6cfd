/*
 * Holds typed references to the views of the custom_language layout: a flag image, a card, an
 * inner layout, a text view and the root layout itself. Instances come from inflate, which builds
 * the tree and then calls bind, or from bind on an existing tree. bind fails rather than return a
 * binding with any view absent.
 */
package com.zennora.connection.analyzer.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennora.connection.analyzer.speedtest.R;

public final class CustomLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flagImageView;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout masterLayout;

  @NonNull
  public final AppCompatTextView text;

  private CustomLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flagImageView, @NonNull CardView mainCard,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout masterLayout,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.flagImageView = flagImageView;
    this.mainCard = mainCard;
    this.mainLayout = mainLayout;
    this.masterLayout = masterLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent is passed only so the root gets layout
    // params suited to it. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.custom_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLanguageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being checked, so a break leads the code below to name the view that
    // was absent. Lookups run in field order, so if several views are missing, only the first one
    // checked is reported.
    missingId: {
      id = R.id.flagImageView;
      ImageView flagImageView = ViewBindings.findChildViewById(rootView, id);
      if (flagImageView == null) {
        break missingId;
      }

      id = R.id.mainCard;
      CardView mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // masterLayout is the root view itself, not a child lookup; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout masterLayout = (ConstraintLayout) rootView;

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new CustomLanguageBinding((ConstraintLayout) rootView, flagImageView, mainCard,
          mainLayout, masterLayout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
