/*
 * Binds the dashboard layout: a state flipper, a gender tab layout, an app bar, a toolbar, a view
 * pager and a vertical page indicator. bind searches an inflated root for these six views by id in
 * that order and throws, naming the first one that is absent. Otherwise it passes them, with the
 * root cast to ConstraintLayout, to the constructor. The binding only holds these final
 * references, and getRoot returns the root that bind received.
 */
package com.dornedex.databinding;

import androidx.viewpager2.widget.ViewPager2;
import com.dornedex.presentation.views.indicator.PagerIndicatorView;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.dornedex.presentation.views.StateViewFlipper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final TabLayout tabLayoutGender;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 dashboardViewPager;

  /**
   * Typed as PagerIndicatorView, so the view behind this id must be of that type; a view of
   * another type fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final PagerIndicatorView pageIndicatorVerticalSlider;

  public FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateViewFlipper stateViewFlipper,
      @NonNull TabLayout tabLayoutGender,
      @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 dashboardViewPager, @NonNull PagerIndicatorView pageIndicatorVerticalSlider) {
    this.rootView = rootView;
    this.stateViewFlipper = stateViewFlipper;
    this.tabLayoutGender = tabLayoutGender;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.dashboardViewPager = dashboardViewPager;
    this.pageIndicatorVerticalSlider = pageIndicatorVerticalSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must already be inflated, because bind only searches it, and the checks stop at the
   * first view not found.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      id = R.id.tabLayoutGender;
      TabLayout tabLayoutGender = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutGender == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The pager and its indicator are checked last, so when either is missing, the first four
      // views have already been found but are dropped along with the exception.
      id = R.id.dashboardViewPager;
      ViewPager2 dashboardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dashboardViewPager == null) {
        break missingId;
      }

      id = R.id.pageIndicatorVerticalSlider;
      PagerIndicatorView pageIndicatorVerticalSlider = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorVerticalSlider == null) {
        break missingId;
      }


      // All six views were found; the root itself must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, stateViewFlipper, tabLayoutGender, appBarLayout, toolbar, dashboardViewPager, pageIndicatorVerticalSlider);
    }
    // For example, a layout without dashboardViewPager leaves id at R.id.dashboardViewPager and
    // the indicator is never searched, so the message names only the pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
