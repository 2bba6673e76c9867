/*
 * Binds a screen whose root is a StateViewFlipper, holding a review button, two flippers and four
 * included sub-layouts, each wrapped in its own binding type. bind finds every child by ID in a
 * fixed order. For each included layout it passes the found view to that type's bind before moving
 * on, so the sub-bindings are built in the order rvService, reviewList, reviewForm,
 * expandedViewRateService. A missing direct child ends the lookup with a NullPointerException
 * naming its ID.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dornedex.presentation.views.StateViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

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
   * Parameters come in lookup order, which differs from the order the fields are declared; callers
   * must pass the sub-bindings as rvService, reviewList, reviewForm, expandedViewRateService.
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

  @NonNull
  public static FlipperButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonReview;
      MaterialButton buttonReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonReview == null) {
        break missingId;
      }

      id = R.id.rvService;
      View rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }
      // An exception thrown by the nested bind is not caught here and leaves bind before later
      // children are checked.
      RatingItemBinding binding_rvService = RatingItemBinding.bind(rvService);

      id = R.id.reviewList;
      View reviewList = ViewBindings.findChildViewById(rootView, id);
      if (reviewList == null) {
        break missingId;
      }
      ReviewListBinding binding_reviewList = ReviewListBinding.bind(reviewList);

      id = R.id.reviewForm;
      View reviewForm = ViewBindings.findChildViewById(rootView, id);
      if (reviewForm == null) {
        break missingId;
      }
      ReviewFormBinding2 binding_reviewForm = ReviewFormBinding2.bind(reviewForm);

      id = R.id.expandedViewRateService;
      View expandedViewRateService = ViewBindings.findChildViewById(rootView, id);
      if (expandedViewRateService == null) {
        break missingId;
      }
      ExpandedViewRateServiceBinding binding_expandedViewRateService = ExpandedViewRateServiceBinding.bind(expandedViewRateService);

      // This flipper is a descendant looked up by its own ID; the root, also a StateViewFlipper,
      // is held separately in rootView.
      id = R.id.stateFlipper;
      StateViewFlipper stateFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateFlipper == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root is cast to StateViewFlipper only after every lookup succeeds.
      return new FlipperButtonBinding((StateViewFlipper) rootView, buttonReview, binding_rvService, binding_reviewList, binding_reviewForm, binding_expandedViewRateService, stateFlipper, viewFlipper);
    }
    // Reports the ID from the last failed lookup; errors from the nested bind calls never reach
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
