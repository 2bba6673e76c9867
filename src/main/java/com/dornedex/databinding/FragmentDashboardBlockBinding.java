/*
 * Binds a dashboard block layout to a view pager and its progress indicator. bind finds both by id
 * under an inflated root and throws, naming the first one that is missing. Otherwise it builds a
 * binding whose getRoot returns that root cast to ConstraintLayout.
 */
package com.dornedex.databinding;

import com.dornedex.presentation.views.indicator.PagerProgressIndicatorView;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dornedex.R;

public final class FragmentDashboardBlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPagerSlider;

  @NonNull
  public final PagerProgressIndicatorView pageIndicatorSlider;

  public FragmentDashboardBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPagerSlider, @NonNull PagerProgressIndicatorView pageIndicatorSlider) {
    this.rootView = rootView;
    this.viewPagerSlider = viewPagerSlider;
    this.pageIndicatorSlider = pageIndicatorSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The pager is checked before the indicator. bind inflates nothing and keeps no state beyond the
   * binding it returns.
   */
  @NonNull
  public static FragmentDashboardBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewPagerSlider;
      ViewPager2 viewPagerSlider = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSlider == null) {
        break missingId;
      }
      id = R.id.pageIndicatorSlider;
      PagerProgressIndicatorView pageIndicatorSlider = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorSlider == null) {
        break missingId;
      }


      // Both lookups succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentDashboardBlockBinding((ConstraintLayout) rootView, viewPagerSlider, pageIndicatorSlider);
    }
    // If only pageIndicatorSlider is missing, id is R.id.pageIndicatorSlider and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
