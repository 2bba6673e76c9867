/*
 * Requests in-app info for the product page type through the view model.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.inapp.InAppPageType

suspend fun GetInApp(model: ProductCardViewModel) {
    val pageType = InAppPageType.PRODUCT
    model.getInAppInfo(pageType)
}
