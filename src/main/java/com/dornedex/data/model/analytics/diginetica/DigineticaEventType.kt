/*
 * Event kinds for this analytics package: the home page, product and cart views, and search.
 */
package com.dornedex.data.model.analytics.diginetica

enum class DigineticaEventType {
    HOME_PAGE_VIEW,
    PRODUCT_VIEW,
    CART_VIEW,
    SEARCH_EVENT
}
