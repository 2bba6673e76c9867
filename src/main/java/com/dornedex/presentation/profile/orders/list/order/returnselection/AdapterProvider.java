/*
 * Builds the return selection list adapter for a ReturnSelectionFragment when invoked, with the
 * adapter's item callback bound to the fragment view model's changeSelectedItems.
 */
package com.dornedex.presentation.profile.orders.list.order.returnselection;

import com.dornedex.presentation.profile.orders.list.order.returnselection.adapter.ReturnSelectionAdapter;

import kotlin.jvm.functions.Function0;

public final class AdapterProvider implements Function0 {

    public final ReturnSelectionFragment fragment;

    public AdapterProvider(
            ReturnSelectionFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Each invoke creates a new adapter and reads getViewModel at that moment; the arguments
        // describe a one-argument reference to changeSelectedItems that takes an ItemOrder.
        return new ReturnSelectionAdapter(
                new ReturnSelectionFragment$adapter$2$1(
                        1,
                        fragment.getViewModel(),
                        ReturnSelectionViewModel.class,
                        "changeSelectedItems",
                        "changeSelectedItems(Lcom/dornedex/data/model/order/ItemOrder;)V",
                        0
                )

        );
    }
}
