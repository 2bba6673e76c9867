/*
 * Returns the ProductCardFragment it was given, typed only as Any.
 */
package com.dornedex.presentation.productcard.screen

class ProductCardOwnerProvider(
    private val fragment: ProductCardFragment,
) : () -> Any {
    override fun invoke(): Any {
        return fragment
    }
}
