package com.dornedex.domain.repository.analytics

import com.dornedex.data.model.analytics.product.ProductShortInfoAnalytic

/**
 * Tracks events for short product info or a product id. trackShortInfo and trackShortUpdate take
 * the same model.
 */
interface ProductShortInfoTracker {

    /**
     * Tracks an event for the given short product info
     *
     * @param product Short product information to process
     */
    fun trackShortInfo(product: ProductShortInfoAnalytic)

    /**
     * Tracks an event for the given product id
     *
     * @param id product id
     */
    fun trackShortId(id: String)

    /**
     * Tracks an event for the given short product info
     *
     * @param product Short product information to process
     */
    fun trackShortUpdate(product: ProductShortInfoAnalytic)
}
