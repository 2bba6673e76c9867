/*
 * Deletes the cart entry whose barcode the result bundle carries. The request key is ignored.
 */
package com.dornedex.presentation.shoppingcart

import android.os.Bundle

class RemoveFromCartResultListener(private val fragment: CartFragment) :
    (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        fragment.cartViewModel.deleteCart(
            bundle.getLong("extra_barcode")
        )
    }
}
