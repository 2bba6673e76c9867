/*
 * Click listener shared by two payment-screen views, chosen by index: 0 starts payment through the
 * view model, and any other index navigates to the add-gift-card bottom sheet.
 */
package com.dornedex.presentation.order.payment;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.dornedex.R;
import com.dornedex.presentation.base.NavigationCommand;

public final class PaymentClickListener implements View.OnClickListener {
    public final int index;
    public final PaymentFragment fragment;

    public PaymentClickListener(PaymentFragment paymentFragment, int i) {
        this.index = i;
        this.fragment = paymentFragment;
    }

    @Override
    public final void onClick(View view) {
        PaymentFragment fragment = this.fragment;
        switch (this.index) {
            case 0: {
                PaymentFragment.Companion companion = PaymentFragment.Companion;
                fragment.getViewModel().onPayClick();
                return;
            }
            default: {
                PaymentFragment.Companion companion = PaymentFragment.Companion;
                PaymentViewModel viewModel = fragment.getViewModel();
                // Sent as a ToCommand through the view model, carrying an argument-free
                // ActionOnlyNavDirections; the remaining null and false are passed as given.
                viewModel.navigate(new NavigationCommand.ToCommand(new ActionOnlyNavDirections(R.id.action_paymentFragment_to_addGiftCardBottomFragment),
                        null, false));
                return;
            }
        }
    }
}
