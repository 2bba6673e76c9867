/*
 * When the picker's positive button is pressed, passes its selection unchanged, as a plain Object,
 * to GiftCardBuyFormPaymentHandler.invoke.
 */
package com.dornedex.presentation.catalog.giftcard.order;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

public final class DateSelectionListener implements MaterialPickerOnPositiveButtonClickListener {
    public final GiftCardBuyFormPaymentHandler callback;

    public DateSelectionListener(GiftCardBuyFormPaymentHandler callback) {
        this.callback = callback;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        GiftCardBuyFormFragment.Companion companion = GiftCardBuyFormFragment.Companion;
        GiftCardBuyFormPaymentHandler callback = this.callback;
        callback.invoke(selection);
    }
}
