/*
 * Stores a user's rating-bar change as the view model's orderRating, as a whole number, and
 * ignores changes made from code.
 */
package com.dornedex.presentation.profile.orders.list.order.rateorder;

import android.widget.RatingBar;

public final class RatingLevelListener implements RatingBar.OnRatingBarChangeListener {
   public final RateOrderBottomDialog dialog;

   public RatingLevelListener(RateOrderBottomDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
      RateOrderBottomDialog.Companion companion = RateOrderBottomDialog.Companion;
      if (fromUser) {
         // The int cast drops the fraction, so 4.5 becomes 4.
         this.dialog.getViewModel().orderRating.value = (int) rating;
      }

   }
}
