/*
 * Exposes ProductCardOwnerProvider's result as a ViewModelStoreOwner, throwing ClassCastException
 * when it is not one.
 */
package com.dornedex.presentation.productcard.screen

import androidx.lifecycle.ViewModelStoreOwner

class ProductCardStoreOwnerProvider(
    private val ownerProvider: ProductCardOwnerProvider,
) : () -> Any {
    override fun invoke(): Any {
        return ownerProvider.invoke() as ViewModelStoreOwner
    }
}
