package com.dornedex.presentation.catalog.productlist

import kotlinx.coroutines.delay

internal suspend fun CatalogViewModel.CatalogViewModelStartTimer(delayMsec: Long, pageCount: Int) {
    delay(delayMsec)
    // postValue never suspends; the page count reaches observers on the main thread.
    pageCountEvents.postValue(pageCount)
}
