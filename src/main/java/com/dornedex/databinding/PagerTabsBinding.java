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

/**
 * Holding viewPager, tabLayout and pagerIndicator here does not connect them; this class only
 * stores references to them.
 */
public final class PagerTabsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppBarLayout appBar;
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

  /**
   * Seven parameters of seven different types: a misplaced argument fails to compile, but a null
   * one is stored unchecked.
   */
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
}
