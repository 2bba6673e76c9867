/*
 * Adapts the view model into a FlowCollector, so a stock flow can be collected straight into its
 * state.
 */
package com.dornedex.presentation.productcard.availability

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.product.stock.ProductCity
import kotlinx.coroutines.flow.FlowCollector

class ProductStocksCollector(
    private val viewModel: ProductAvailabilityViewModel
) : FlowCollector<Resource<List<ProductCity>>> {
    override suspend fun emit(value: Resource<List<ProductCity>>) {
        // Only citiesResult is replaced here. updateState then recomputes the selected city for
        // every emission.
        viewModel.updateState { it.copy(citiesResult = value) }
    }
}
