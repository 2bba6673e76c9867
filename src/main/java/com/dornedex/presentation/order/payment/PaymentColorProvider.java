/*
 * Supplies the theme's colorPrimary as an ARGB int, resolved from the fragment's current context.
 */
package com.dornedex.presentation.order.payment;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import com.dornedex.R;
import com.dornedex.extensions.AppUtils;

public final class PaymentColorProvider implements Function0 {
    public final PaymentFragment fragment;

    public PaymentColorProvider(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PaymentFragment.Companion companion = PaymentFragment.Companion;
        Context context = this.fragment.getContext();
        Integer color;
        // A null context, as when the fragment is not attached, skips the lookup; the fallback
        // below also covers a null result from AppUtils.
        if (context != null) {
            color = AppUtils.resolveColorAttr(R.attr.colorPrimary, context);
        } else {
            color = null;
        }
        // opaque black when the theme colour can't be resolved
        return color != null ? color.intValue() : -16777216;
    }
}
