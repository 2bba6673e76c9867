/*
 * Handles the panel form's submit click by hiding the keyboard, then passing the view model, the
 * offline flag and a zero rating into processData through launchCoroutine$default.
 */
package com.dornedex.presentation.profile.orders.list.order.rateorder;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.dornedex.databinding.FlipperButtonBinding;
import com.dornedex.extensions.FragmentExtKt;
import com.dornedex.presentation.base.BaseViewModel;

public final class SecondSubmitClickListener implements View.OnClickListener {
   public final RateOrderBottomDialog dialog;
   public final FlipperButtonBinding binding;

   public SecondSubmitClickListener(RateOrderBottomDialog dialog, FlipperButtonBinding binding) {
      this.dialog = dialog;
      this.binding = binding;
   }

   @Override
   public final void onClick(View view) {
      RateOrderBottomDialog.Companion companion = RateOrderBottomDialog.Companion;
      TextInputEditText inputField = this.binding.includedPanel.inputField;
      RateOrderBottomDialog dialog = this.dialog;
      // The keyboard is hidden first, against the panel's input field, before the submission is
      // handed off.
      FragmentExtKt.hideKeyboard(dialog, inputField);
      RateOrderViewModel viewModel = dialog.getViewModel();
      // isOffline comes from the dialog's navigation arguments at click time and is passed
      // unchanged to processData.
      boolean isOffline = dialog.getNavArgs().isOffline;
      // This form carries no rating of its own, so a zero rate is submitted.
      BaseViewModel.launchCoroutine$default(viewModel, null, new RateOrderViewModel$processData$1(viewModel, isOffline, 0.0F, null), 3);
   }
}
