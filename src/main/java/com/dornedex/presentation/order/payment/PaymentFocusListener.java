/*
 * When a view gains focus, recomputes the payment from the bonus seek bar's current progress and
 * hides the soft keyboard; losing focus does nothing.
 */
package com.dornedex.presentation.order.payment;

import android.view.View;

import com.dornedex.databinding.FragmentPaymentBinding;
import com.dornedex.extensions.FragmentExtKt;

public final class PaymentFocusListener implements View.OnFocusChangeListener {
    public final PaymentFragment fragment;
    public final FragmentPaymentBinding binding;

    public PaymentFocusListener(FragmentPaymentBinding fragmentPaymentBinding, PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
        this.binding = fragmentPaymentBinding;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        PaymentFragment.Companion companion = PaymentFragment.Companion;
        if (z) {
            PaymentFragment fragment = this.fragment;
            // The seek bar's int progress is widened to the long the calculation takes.
            PaymentViewModel.calculatePayment(fragment.getViewModel(), (long) this.binding.bonusSeekBar.getProgress(), 2);
            FragmentExtKt.hideKeyboard(fragment, null);
        }
    }
}
