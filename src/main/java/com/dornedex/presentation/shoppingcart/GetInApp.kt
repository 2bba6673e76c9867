/*
 * Asks the view model to load in-app info for the cart page.
 */
package com.dornedex.presentation.shoppingcart

import com.dornedex.data.model.inapp.InAppPageType

suspend fun getInApp(viewModel: CartViewModel){
    viewModel.getInAppInfo(InAppPageType.CART)
}
