/*
 * Binds the four required views of R.layout.activity_home_main, whose root must be a
 * ConstraintLayout, to typed fields. Either inflate overload inflates the layout and passes the
 * root to bind. bind checks adView, bottom_nav, container and rc_options in that order and throws
 * a NullPointerException naming the first missing id.
 */
package com.zennora.connection.analyzer.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zennora.connection.analyzer.speedtest.R;

public final class ActivityHomeMainBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final FrameLayout adView;

@NonNull
public final BottomNavigationView bottomNav;

@NonNull
public final FragmentContainerView container;

@NonNull
public final RecyclerView rcOptions;

private ActivityHomeMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
    @NonNull BottomNavigationView bottomNav, @NonNull FragmentContainerView container,
    @NonNull RecyclerView rcOptions) {
  this.rootView = rootView;
  this.adView = adView;
  this.bottomNav = bottomNav;
  this.container = container;
  this.rcOptions = rcOptions;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
  // Shorthand for inflating detached, with no parent.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.activity_home_main, parent, false);
  // A true attachToParent needs a non-null parent, since addView is called on it.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityHomeMainBinding bind(@NonNull View rootView) {
  // Each missing view breaks out with its id, which names it in the exception below.
  int id;
  missingId: {
    id = R.id.adView;
    FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
    if (adView == null) {
      break missingId;
    }

    id = R.id.bottom_nav;
    BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
    if (bottomNav == null) {
      break missingId;
    }

    id = R.id.container;
    // Only the presence and type of this fragment host are checked here; nothing is placed into
    // it.
    FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
    if (container == null) {
      break missingId;
    }

    id = R.id.rc_options;
    RecyclerView rcOptions = ViewBindings.findChildViewById(rootView, id);
    if (rcOptions == null) {
      break missingId;
    }

    // The cast assumes the layout root is a ConstraintLayout; any other type fails here with
    // ClassCastException.
    return new ActivityHomeMainBinding((ConstraintLayout) rootView, adView, bottomNav, container,
        rcOptions);
  }
  // Example: with bottom_nav absent, adView passes, id is left at R.id.bottom_nav, and the message
  // carries that id's resource name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
