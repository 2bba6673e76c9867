package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dornedex.presentation.views.StateViewFlipper;

/** Flipper hosting a content flipper and a view pager. */
public final class FlipperPagerBinding implements ViewBinding {
  @NonNull
  public final StateViewFlipper root;

  @NonNull
  public final StateViewFlipper contentFlipper;

  @NonNull
  public final ViewPager2 pager;

  /**
   * root and contentFlipper share the StateViewFlipper type, so a swapped call still compiles;
   * keep root first.
   */
  public FlipperPagerBinding(@NonNull StateViewFlipper root,
      @NonNull StateViewFlipper contentFlipper, @NonNull ViewPager2 pager) {
    this.root = root;
    this.contentFlipper = contentFlipper;
    this.pager = pager;
  }

  /**
   * Returns the root field, never contentFlipper.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
