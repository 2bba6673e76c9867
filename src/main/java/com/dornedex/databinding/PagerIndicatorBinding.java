package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.dornedex.presentation.views.indicator.PagerIndicatorView;

/**
 * Binding for a ConstraintLayout root with a ViewPager2, a PagerIndicatorView and three TextViews,
 * all final.
 */
public final class PagerIndicatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PagerIndicatorView pagerIndicatorView;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewThird;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The three TextView arguments share one type, so swapping them compiles but stores the wrong
   * views.
   */
  public PagerIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull PagerIndicatorView pagerIndicatorView, @NonNull TextView textViewFirst,
      @NonNull TextView textViewSecond, @NonNull TextView textViewThird,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.pagerIndicatorView = pagerIndicatorView;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
