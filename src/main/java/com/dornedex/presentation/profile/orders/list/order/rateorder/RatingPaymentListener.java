/*
 * On a user rating change, stores the whole-number rating as the product rating and enables the
 * card's submit button only for a stored value above zero.
 */
package com.dornedex.presentation.profile.orders.list.order.rateorder;

import android.widget.RatingBar;

import com.dornedex.databinding.FlipperButtonBinding;

public final class RatingPaymentListener implements RatingBar.OnRatingBarChangeListener {
   public final RateOrderBottomDialog dialog;
   public final FlipperButtonBinding binding;

   public RatingPaymentListener(RateOrderBottomDialog dialog, FlipperButtonBinding binding) {
      this.dialog = dialog;
      this.binding = binding;
   }

   @Override
   public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
      RateOrderBottomDialog.Companion companion = RateOrderBottomDialog.Companion;
      if (fromUser) {
         RateOrderBottomDialog dialog = this.dialog;
         // Because of the truncation, a rating of 0.5 stores 0, and 0 > 0 is false, so the button
         // stays disabled.
         dialog.getViewModel().productRating.value = (int) rating;
         // The submit button is enabled once a rating is chosen.
         this.binding.includedCard.submitButton.setEnabled(dialog.getViewModel().productRating.value > 0);
      }

   }
}
