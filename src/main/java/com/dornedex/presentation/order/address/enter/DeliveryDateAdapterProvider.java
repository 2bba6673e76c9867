/*
 * Each invoke builds a new DeliveryIntervalAdapter. Its click callback calls the fragment view
 * model's onDeliveryDateClicked with the clicked DeliveryDate.
 */
package com.dornedex.presentation.order.address.enter;

import com.dornedex.presentation.order.address.enter.adapter.DeliveryIntervalAdapter;

import kotlin.jvm.functions.Function0;

// Lazy initializer of the delivery date adapter; clicks are forwarded to the view model.
public final class DeliveryDateAdapterProvider implements Function0 {
    public final DeliveryAddressFragment fragment;

    public DeliveryDateAdapterProvider(DeliveryAddressFragment deliveryAddressFragment) {
        this.fragment = deliveryAddressFragment;
    }

    @Override
    public final Object invoke() {
        DeliveryAddressFragment.Companion companion = DeliveryAddressFragment.Companion;
        // The view model is fetched when invoke runs, not when the provider is built, so the
        // fragment must be able to supply it by then.
        return new DeliveryIntervalAdapter(new DeliveryAddressFragment$deliveryDateAdapter$2$1(1,
                this.fragment.getDeliveryAddressViewModel(), DeliveryAddressViewModel.class, "onDeliveryDateClicked",
                "onDeliveryDateClicked(Lcom/dornedex/data/model/delivery/DeliveryDate;)V", 0));
    }
}
