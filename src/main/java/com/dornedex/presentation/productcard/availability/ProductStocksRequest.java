/*
 * Callback that asks the availability screen's ViewModel to load stock for the product named in
 * the fragment's navigation arguments.
 */
package com.dornedex.presentation.productcard.availability;

import com.dornedex.presentation.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.l;

public final class ProductStocksRequest implements Function0 {
    public final ProductAvailabilityFragment fragment;

    public ProductStocksRequest(ProductAvailabilityFragment productAvailabilityFragment) {
        this.fragment = productAvailabilityFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        l<Object>[] properties = ProductAvailabilityFragment.delegatedProperties;
        ProductAvailabilityViewModel viewModel = this.fragment.getViewModel();
        // Reads productId fresh from the fragment's arguments on every invoke rather than caching
        // it.
        int productId = ((ProductAvailabilityFragmentArgs) this.fragment.argsDelegate.getValue()).productId;
        viewModel.getClass();
        // The load runs in a coroutine launched by the ViewModel, so invoke returns Unit without
        // waiting for it.
        BaseViewModel.launchCoroutine$default(viewModel, null, new ProductAvailabilityViewModel$getProductStocks$1(viewModel, productId, null), 3);
        return Unit.INSTANCE;
    }
}
