/*
 * Returns the rate-order result directly from showRateOrderRepository.
 */
package com.dornedex.presentation.catalog.productlist

private suspend fun CatalogViewModel.getRateOrder() = showRateOrderRepository.getRateOrder()
