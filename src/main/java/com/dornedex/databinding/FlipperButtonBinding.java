package com.dornedex.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dornedex.presentation.views.StateViewFlipper;

/**
 * Binding for a review screen whose root is a StateViewFlipper. Four fields are nested bindings,
 * so reach their views through those bindings' own fields.
 */
public final class FlipperButtonBinding implements ViewBinding {
  @NonNull
  public final StateViewFlipper rootView;

  @NonNull
  public final MaterialButton buttonReview;

  @NonNull
  public final ExpandedViewRateServiceBinding expandedViewRateService;

  @NonNull
  public final ReviewFormBinding2 reviewForm;

  @NonNull
  public final ReviewListBinding reviewList;

  @NonNull
  public final RatingItemBinding rvService;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Argument order differs from field order: rvService, reviewList, reviewForm, then
   * expandedViewRateService. rootView and stateFlipper are both StateViewFlippers, so keep them in
   * place.
   */
  public FlipperButtonBinding(@NonNull StateViewFlipper rootView,
      @NonNull MaterialButton buttonReview, @NonNull RatingItemBinding rvService,
      @NonNull ReviewListBinding reviewList, @NonNull ReviewFormBinding2 reviewForm,
      @NonNull ExpandedViewRateServiceBinding expandedViewRateService,
      @NonNull StateViewFlipper stateFlipper, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.buttonReview = buttonReview;
    this.rvService = rvService;
    this.reviewList = reviewList;
    this.reviewForm = reviewForm;
    this.expandedViewRateService = expandedViewRateService;
    this.stateFlipper = stateFlipper;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
