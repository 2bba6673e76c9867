/*
 * Plain enum of what the catalog screen renders, from ALL down to the two onboarding states.
 */
package com.dornedex.data.model.catalog

enum class CatalogRenderState {
    ALL,
    FILTER,
    LOAD_STATE,
    ONBOARDING,
    CATALOG_ONBOARDING
}
