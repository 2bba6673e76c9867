/*
 * Hides the keyboard for the card's input field when the watched view gains focus.
 */
package com.dornedex.presentation.profile.orders.list.order.rateorder;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.dornedex.databinding.FlipperButtonBinding;
import com.dornedex.extensions.FragmentExtKt;

public final class CommentFocusListener implements View.OnFocusChangeListener {
   public final RateOrderBottomDialog dialog;
   public final FlipperButtonBinding binding;

   public CommentFocusListener(RateOrderBottomDialog dialog, FlipperButtonBinding binding) {
      this.dialog = dialog;
      this.binding = binding;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      RateOrderBottomDialog.Companion companion = RateOrderBottomDialog.Companion;
      // Only gaining focus acts; losing focus does nothing.
      if (hasFocus) {
         TextInputEditText inputField = this.binding.includedCard.inputField;
         FragmentExtKt.hideKeyboard(this.dialog, inputField);
      }

   }
}
