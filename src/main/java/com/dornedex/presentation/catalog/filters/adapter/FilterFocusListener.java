/*
 * Focus listener that picks its behaviour from a kind code fixed at construction. Kind 0 forwards
 * the price-from field's focus to its view holder, and any other kind passes the event to a static
 * method of a checkout input view. The target and extra fields are untyped and cast for each kind,
 * so a mismatched pair throws ClassCastException on the first focus change.
 */
package com.dornedex.presentation.catalog.filters.adapter;

import android.content.Context;
import android.view.View;

import com.dornedex.data.model.filters.Filter;

import ru.evtatia.sdk.kassa.payments.ui.CheckoutTextInputView;

public final class FilterFocusListener implements View.OnFocusChangeListener {

    public final int kind;
    public final Object target;
    public final Object extra;

    public FilterFocusListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                PriceFilterViewHolder holder = (PriceFilterViewHolder) this.target;
                Filter.FilterPrice filter = (Filter.FilterPrice) this.extra;
                // Reports the "from" price field's focus, keyed by the filter's type.
                holder.getOnFocusPriceFromChange().invoke(filter.getType(), Boolean.valueOf(hasFocus));
                return;
            default:
                CheckoutTextInputView.e((CheckoutTextInputView) this.target, (Context) this.extra, v, hasFocus);
                return;
        }
    }
}
