/*
 * Click listener that takes no action, so clicks on its view have no effect.
 */
package com.dornedex.presentation.order.payment;

import android.view.View;

public final class PaymentNoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        PaymentFragment.Companion companion = PaymentFragment.Companion;
    }
}
