/*
 * Wraps the LinearLayout root of R.layout.main_content so callers can reach it through the
 * ViewBinding interface. Both inflate overloads end in bind, which only checks for null and casts
 * the root, since there is no child view to look up.
 */
package com.valletra.wifianalyzer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valletra.wifianalyzer.R;

/**
 * Binding for main_content, the content included by main_activity; no view of it is looked up.
 */
public final class MainContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MainContentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so this call returns the layout's own root; a parent passed in
    // only lends its layout params.
    View root = inflater.inflate(R.layout.main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException when the given view is not a LinearLayout.
    return new MainContentBinding((LinearLayout) rootView);
  }
}
