/*
 * Function0 with two roles chosen by index: 0 reloads profile data under the view model's loading
 * wrapper and recalculates the payment, and any other index returns the theme's colorOnSecondary
 * as an ARGB int.
 */
package com.dornedex.presentation.order.payment;

import android.content.Context;

import com.dornedex.R;
import com.dornedex.extensions.AppUtils;
import com.dornedex.presentation.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentSupplier implements Function0 {
    public final int index;
    public final PaymentFragment fragment;

    public PaymentSupplier(PaymentFragment paymentFragment, int i) {
        this.index = i;
        this.fragment = paymentFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Integer color = null;
        PaymentFragment fragment = this.fragment;
        switch (this.index) {
            case 0: {
                PaymentFragment.Companion companion = PaymentFragment.Companion;
                PaymentViewModel viewModel = fragment.getViewModel();
                // The profile fetch runs through launchWithLoading against profileState, then
                // calculatePayment is called with null where PaymentFocusListener passes the
                // seek-bar progress.
                BaseViewModel.launchWithLoading(viewModel, viewModel.profileState, new PaymentViewModel$getProfileData$1(viewModel, null));
                PaymentViewModel.calculatePayment(fragment.getViewModel(), null, 3);
                return Unit.INSTANCE;
            }
            default: {
                PaymentFragment.Companion companion = PaymentFragment.Companion;
                Context context = fragment.getContext();
                // A null context, as when the fragment is not attached, or a null lookup result
                // falls back to the colour below.
                if (context != null) {
                    color = AppUtils.resolveColorAttr(R.attr.colorOnSecondary, context);
                }
                // opaque black when the theme colour can't be resolved
                return color != null ? color.intValue() : -16777216;
            }
        }
    }
}
