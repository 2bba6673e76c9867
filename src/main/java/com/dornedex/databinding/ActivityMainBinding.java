/*
 * Holds the root and four child views of activity_main as typed fields. inflate builds the tree
 * without attaching it, attaches it on request and passes it to bind. bind looks up each child by
 * id in a fixed order and builds the binding only when all four exist. The first missing child
 * ends in a NullPointerException naming its id.
 */
package com.dornedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornedex.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.divider.MaterialDivider;

/**
 * Views of activity_main, the layout of MainActivity.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutSnackbarContainer;

  @NonNull
  public final MaterialDivider materialDividerBottomNavigation;

  @NonNull
  public final FragmentContainerView navHostFragment;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull CoordinatorLayout coordinatorLayoutSnackbarContainer,
      @NonNull MaterialDivider materialDividerBottomNavigation,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.coordinatorLayoutSnackbarContainer = coordinatorLayoutSnackbarContainer;
    this.materialDividerBottomNavigation = materialDividerBottomNavigation;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself, which bind needs in order to cast it; with
    // true, inflate would return parent instead. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so after a break it names the missing view.
    int id;
    // Any break skips the return below and reaches the exception.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }
      id = R.id.coordinatorLayoutSnackbarContainer;
      CoordinatorLayout coordinatorLayoutSnackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayoutSnackbarContainer == null) {
        break missingId;
      }
      id = R.id.materialDividerBottomNavigation;
      MaterialDivider materialDividerBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (materialDividerBottomNavigation == null) {
        break missingId;
      }
      // The layout id is nav_host_fragment, while the field is navHostFragment.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationView,
          coordinatorLayoutSnackbarContainer, materialDividerBottomNavigation, navHostFragment);
    }
    // The full name in package:id/entry form, for example "com.dornedex:id/nav_host_fragment",
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
