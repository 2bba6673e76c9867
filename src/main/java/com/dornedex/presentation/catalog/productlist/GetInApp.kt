/*
 * Requests in-app info for the catalog page, targeting the current breadcrumbs.
 */
package com.dornedex.presentation.catalog.productlist

import com.dornedex.data.model.inapp.InAppPageType

suspend fun CatalogViewModel.getInApp() {
    getInAppInfo(InAppPageType.CATALOG, targetNames = breadcrumbs)
}
