/*
 * Binds a ConstraintLayout root to a PagerProgressIndicatorView and a ViewPager2 found by
 * progressIndicator and viewPager. bind finds the indicator first and the pager second, throwing a
 * NullPointerException with the first missing ID's name, and builds the binding only when both
 * exist.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dornedex.presentation.views.indicator.PagerProgressIndicatorView;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class PagerProgressBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Stored next to the pager; this binding wires nothing between the indicator and the ViewPager2.
   */
  @NonNull
  public final PagerProgressIndicatorView progressIndicator;
  @NonNull
  public final ViewPager2 viewPager;

  public PagerProgressBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull PagerProgressIndicatorView progressIndicator, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.progressIndicator = progressIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PagerProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checking the indicator before the pager means a layout missing both reports
      // progressIndicator.
      id = R.id.progressIndicator;
      PagerProgressIndicatorView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast can fail with ClassCastException even after both children were
      // found.
      return new PagerProgressBinding((ConstraintLayout) rootView, progressIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
