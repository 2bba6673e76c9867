package com.dornedex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutSnackbarContainer;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayoutSnackbarContainer,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull BottomNavigationView bottomNavigationView) {
    this.rootView = rootView;
    this.coordinatorLayoutSnackbarContainer = coordinatorLayoutSnackbarContainer;
    this.navHostFragment = navHostFragment;
    this.bottomNavigationView = bottomNavigationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coordinatorLayoutSnackbarContainer;
      CoordinatorLayout coordinatorLayoutSnackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayoutSnackbarContainer == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, coordinatorLayoutSnackbarContainer, navHostFragment, bottomNavigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
