/*
 * Binds the stories list layout, exposing a ViewPager2, a ProgressBar and a StateViewFlipper named
 * contentFlipper under a ConstraintLayout root. bind finds the three children in that order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dornedex.R;
import com.dornedex.presentation.views.StateViewFlipper;

public final class FragmentStoriesListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final StateViewFlipper contentFlipper;

  public FragmentStoriesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPager,
      @NonNull ProgressBar progressView,
      @NonNull StateViewFlipper contentFlipper) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.progressView = progressView;
    this.contentFlipper = contentFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast, not looked up, so rootView must be this layout's ConstraintLayout.
   */
  @NonNull
  public static FragmentStoriesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The flipper is checked last. If the pager is also missing, that earlier ID is reported
      // instead.
      id = R.id.contentFlipper;
      StateViewFlipper contentFlipper = ViewBindings.findChildViewById(rootView, id);
      if (contentFlipper == null) {
        break missingId;
      }

      // Every child is non-null here, so the @NonNull contract on the constructor holds for calls
      // made from bind.
      return new FragmentStoriesListBinding((ConstraintLayout) rootView, viewPager, progressView, contentFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
