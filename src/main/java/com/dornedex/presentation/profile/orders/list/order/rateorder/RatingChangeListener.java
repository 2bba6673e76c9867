/*
 * On a user change to a rating bar, stores the rating as the product rating and sets the dialog
 * state to ITEM_EXPANDED.
 */
package com.dornedex.presentation.profile.orders.list.order.rateorder;

import android.widget.RatingBar;

import com.dornedex.data.model.RateOrderDialogStateType;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
   public final RateOrderBottomDialog dialog;

   public RatingChangeListener(RateOrderBottomDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
      RateOrderBottomDialog.Companion companion = RateOrderBottomDialog.Companion;
      // Changes made from code skip this branch and leave productRating and the dialog state
      // unchanged.
      if (fromUser) {
         RateOrderViewModel viewModel = this.dialog.getViewModel();
         // The int cast truncates, so 3.5 stars is stored as 3.
         viewModel.productRating.value = (int) rating;
         viewModel.dialogState.j(RateOrderDialogStateType.ITEM_EXPANDED);
      }

   }
}
