/*
 * Forwards focus changes of the price-until field to the view holder's callback, passing the
 * filter's type and the focus state boxed as a Boolean; the holder and filter are captured once,
 * at construction.
 */
package com.dornedex.presentation.catalog.filters.adapter;

import android.view.View;

import com.dornedex.data.model.filters.Filter;

public final class PriceFocusListener implements View.OnFocusChangeListener {

    public final PriceFilterViewHolder viewHolder;
    public final Filter.FilterPrice filter;

    public PriceFocusListener(PriceFilterViewHolder priceFilterViewHolder, Filter.FilterPrice filterPrice) {
        this.viewHolder = priceFilterViewHolder;
        this.filter = filterPrice;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        PriceFilterViewHolder holder = this.viewHolder;
        Filter.FilterPrice filter = this.filter;
        holder.getOnFocusPriceUntilChange().invoke(filter.getType(), Boolean.valueOf(z));
    }
}
