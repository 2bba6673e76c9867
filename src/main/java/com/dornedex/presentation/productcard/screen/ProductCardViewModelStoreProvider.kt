/*
 * Reads the ViewModelStore from the lazily resolved owner, resolving the Lazy on first use and
 * requiring it to be a ViewModelStoreOwner.
 */
package com.dornedex.presentation.productcard.screen

import androidx.lifecycle.ViewModelStoreOwner

class ProductCardViewModelStoreProvider(
    private val storeOwner: Lazy<*>,
) : () -> Any {
    override fun invoke(): Any {
        return (storeOwner.value as ViewModelStoreOwner).viewModelStore
    }
}
