/*
 * Forwards a user's rating-bar change to the view model's onServiceRating.
 */
package com.dornedex.presentation.profile.orders.list.order.rateorder;

import android.widget.RatingBar;

public final class RatingViewModelListener implements RatingBar.OnRatingBarChangeListener {
   public final RateOrderBottomDialog dialog;

   public RatingViewModelListener(RateOrderBottomDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
      RateOrderBottomDialog.Companion companion = RateOrderBottomDialog.Companion;
      if (fromUser) {
         // Unlike the other rating listeners, the float is passed on without truncation.
         this.dialog.getViewModel().onServiceRating(rating);
      }

   }
}
