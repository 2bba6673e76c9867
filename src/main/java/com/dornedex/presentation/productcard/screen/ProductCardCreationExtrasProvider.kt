/*
 * Supplies CreationExtras from the lazily resolved owner, falling back to CreationExtras.Empty
 * when that owner offers no default ViewModel factory.
 */
package com.dornedex.presentation.productcard.screen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class ProductCardCreationExtrasProvider(private val storeOwner: Lazy<*>) : () -> Any {
    override fun invoke(): Any {
        return (storeOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
