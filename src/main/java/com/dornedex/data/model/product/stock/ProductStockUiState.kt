/*
 * Holds the selected city and the loading result of the city list for the stock view.
 */
package com.dornedex.data.model.product.stock

import com.dornedex.data.model.base.Resource

data class ProductStockUiState(
    val selectedCity: ProductCity? = null,
    val citiesResult: Resource<List<ProductCity>> = Resource.loading()
)
