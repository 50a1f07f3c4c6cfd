/*
 * Binds the main_activity layout, a DrawerLayout root that holds an included content view and a
 * NavigationView. bind casts the root, then looks up the included view by id and wraps it with
 * MainContentBinding.bind so its children are reached through a nested binding. It then looks up
 * the navigation drawer. If a view is missing by id, bind throws a NullPointerException naming it.
 */
package com.valletra.wifianalyzer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.valletra.wifianalyzer.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Holds the nested binding made for the view found under R.id.mainActivity, not that view
   * itself.
   */
  @NonNull
  public final MainContentBinding mainActivity;

  @NonNull
  public final NavigationView navDrawer;

  private MainActivityBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull MainContentBinding mainActivity, @NonNull NavigationView navDrawer) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mainActivity = mainActivity;
    this.navDrawer = navDrawer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a DrawerLayout throws a ClassCastException
      // before either lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.mainActivity;
      View mainActivity = ViewBindings.findChildViewById(rootView, id);
      if (mainActivity == null) {
        break missingId;
      }
      // The nested binding is made before nav_drawer is looked up, so any failure raised while
      // binding the included view surfaces ahead of a missing nav_drawer.
      MainContentBinding binding_mainActivity = MainContentBinding.bind(mainActivity);

      id = R.id.nav_drawer;
      NavigationView navDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navDrawer == null) {
        break missingId;
      }

      return new MainActivityBinding((DrawerLayout) rootView, drawerLayout, binding_mainActivity,
          navDrawer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
