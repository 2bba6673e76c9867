/*
 * Handles the card form's submit click by hiding the keyboard, reading the card's rating bar and
 * the offline flag, then passing both with the view model into processData through
 * launchCoroutine$default.
 */
package com.dornedex.presentation.profile.orders.list.order.rateorder;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.dornedex.databinding.FlipperButtonBinding;
import com.dornedex.databinding.ReviewFormBinding2;
import com.dornedex.extensions.FragmentExtKt;
import com.dornedex.presentation.base.BaseViewModel;

public final class SubmitClickListener implements View.OnClickListener {
   public final RateOrderBottomDialog dialog;
   public final FlipperButtonBinding binding;

   public SubmitClickListener(RateOrderBottomDialog dialog, FlipperButtonBinding binding) {
      this.dialog = dialog;
      this.binding = binding;
   }

   @Override
   public final void onClick(View view) {
      RateOrderBottomDialog.Companion companion = RateOrderBottomDialog.Companion;
      ReviewFormBinding2 card = this.binding.includedCard;
      TextInputEditText inputField = card.inputField;
      RateOrderBottomDialog dialog = this.dialog;
      // The keyboard is hidden against the card's input field before anything is submitted.
      FragmentExtKt.hideKeyboard(dialog, inputField);
      RateOrderViewModel viewModel = dialog.getViewModel();
      // The rating is read from the rating bar at click time, not from the view model, and is
      // passed on as a float without truncation.
      float rating = card.ratingBar.getRating();
      // The offline flag is read from the dialog's navigation arguments on each click.
      boolean isOffline = dialog.getNavArgs().isOffline;
      // The view model, the offline flag and the bar's rating are handed to processData, which is
      // passed to the view model's launchCoroutine$default.
      BaseViewModel.launchCoroutine$default(viewModel, null, new RateOrderViewModel$processData$1(viewModel, isOffline, rating, null), 3);
   }
}
