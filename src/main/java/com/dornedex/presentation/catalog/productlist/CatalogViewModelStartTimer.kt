package com.dornedex.presentation.catalog.productlist

import kotlinx.coroutines.delay

internal suspend fun CatalogViewModel.CatalogViewModelStartTimer(delayMsec: Long, pageCount: Int) {
    delay(delayMsec)
    // trySend never suspends, so the page count is dropped if it cannot be delivered.
    pageCountEvents.trySend(pageCount)
}
