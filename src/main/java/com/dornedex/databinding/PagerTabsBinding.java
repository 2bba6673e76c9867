/*
 * Binds a ConstraintLayout root to six children: an AppBarLayout, a ViewPager2, a
 * PagerIndicatorView, a StateViewFlipper, a TabLayout and a MaterialToolbar. bind looks them up in
 * that order, each by its own ID, and the first null result ends the method with a
 * NullPointerException naming that ID. Only after all six are found is the root cast and the
 * binding built. The binding stores references only and connects none of the views to one another.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.dornedex.presentation.views.StateViewFlipper;
import com.dornedex.presentation.views.indicator.PagerIndicatorView;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class PagerTabsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppBarLayout appBar;
  /**
   * Pager, indicator and tabs are held side by side; any syncing between them is left to whoever
   * uses the binding.
   */
  @NonNull
  public final ViewPager2 viewPager;
  @NonNull
  public final PagerIndicatorView pagerIndicator;
  @NonNull
  public final StateViewFlipper stateFlipper;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final MaterialToolbar toolbar;

  public PagerTabsBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppBarLayout appBar,
      @NonNull ViewPager2 viewPager, @NonNull PagerIndicatorView pagerIndicator,
      @NonNull StateViewFlipper stateFlipper, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.viewPager = viewPager;
    this.pagerIndicator = pagerIndicator;
    this.stateFlipper = stateFlipper;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PagerTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // appBar is searched first, so a layout missing the app bar reports appBar whatever else is
      // absent.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.pagerIndicator;
      PagerIndicatorView pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.stateFlipper;
      StateViewFlipper stateFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateFlipper == null) {
        break missingId;
      }

      // tabLayout and toolbar are the last two checks; reaching here means the pager, indicator
      // and flipper were all found.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast here, only after all six lookups have succeeded.
      return new PagerTabsBinding((ConstraintLayout) rootView, appBar, viewPager, pagerIndicator, stateFlipper, tabLayout, toolbar);
    }
    // id still holds the ID assigned right before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
