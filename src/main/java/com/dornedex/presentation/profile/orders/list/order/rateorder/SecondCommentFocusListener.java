/*
 * Hides the keyboard for the panel's input field when the watched view gains focus.
 */
package com.dornedex.presentation.profile.orders.list.order.rateorder;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.dornedex.databinding.FlipperButtonBinding;
import com.dornedex.extensions.FragmentExtKt;

public final class SecondCommentFocusListener implements View.OnFocusChangeListener {
   public final RateOrderBottomDialog dialog;
   public final FlipperButtonBinding binding;

   public SecondCommentFocusListener(RateOrderBottomDialog dialog, FlipperButtonBinding binding) {
      this.dialog = dialog;
      this.binding = binding;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      RateOrderBottomDialog.Companion companion = RateOrderBottomDialog.Companion;
      // Uses includedPanel's field, not includedCard's; losing focus does nothing.
      if (hasFocus) {
         TextInputEditText inputField = this.binding.includedPanel.inputField;
         FragmentExtKt.hideKeyboard(this.dialog, inputField);
      }

   }
}
