/*
 * Binds a ConstraintLayout root to a BottomNavigationView, a CoordinatorLayout, a MaterialDivider
 * and a FragmentContainerView, each named after its id. bind looks them up in that order and
 * constructs the binding only when all four are present. Otherwise it throws a
 * NullPointerException naming the first missing id, and getRoot returns the root passed in.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.divider.MaterialDivider;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class MainNavBinding implements ViewBinding {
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

  /**
   * The constructor's short parameter names map by position onto longer field names: bottomNav to
   * bottomNavigationView, coordinator to coordinatorLayoutSnackbarContainer, divider to
   * materialDividerBottomNavigation and fragmentContainer to navHostFragment.
   */
  public MainNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull CoordinatorLayout coordinator,
      @NonNull MaterialDivider divider, @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNav;
    this.coordinatorLayoutSnackbarContainer = coordinator;
    this.materialDividerBottomNavigation = divider;
    this.navHostFragment = fragmentContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Each lookup records its id first, so the earliest absence wins. For example, with the
   * navigation view present but R.id.coordinatorLayoutSnackbarContainer missing, the message names
   * that coordinator id and the divider and fragment container are not searched.
   */
  @NonNull
  public static MainNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // The CoordinatorLayout is looked up as a child, separate from the ConstraintLayout root, so
      // the two are distinct views.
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

      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout; any other type makes the cast throw
      // ClassCastException.
      return new MainNavBinding((ConstraintLayout) rootView, bottomNavigationView, coordinatorLayoutSnackbarContainer, materialDividerBottomNavigation, navHostFragment);
    }
    // getResourceName turns the id stored at the failed step into its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
