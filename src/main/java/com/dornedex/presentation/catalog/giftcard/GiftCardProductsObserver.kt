/*
 * Callback that its caller feeds Resource values. Each call either shows a failure message or
 * updates the fragment's product adapter and the visibility of its product group, depending on the
 * type fixed at construction.
 */
package com.dornedex.presentation.catalog.giftcard

import androidx.core.view.isVisible
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.base.Resource

/**
 * Observer of gift card results. With [type] 0 it only reports failures,
 * otherwise it shows the loaded products.
 */
class GiftCardProductsObserver(
    val fragment: GiftCardFragment,
    val type: Int,
) : Function1<Resource<Any>, Unit> {
    override fun invoke(catalogState: Resource<Any>) {
        when (type) {
            0 -> when (catalogState) {
                is Resource.Loading, Resource.Idle, is Resource.Success -> Unit
                is Resource.Failure -> {
                    fragment.showSnackbar(-1, catalogState.error.message)
                }
            }

            else -> {
                // Hides the group for every state except Success. On Success the step below can
                // hide it again, so an empty list, for example zero products, leaves the group
                // hidden.
                fragment.binding.groupProducts.isVisible = catalogState is Resource.Success
                when (catalogState) {
                    is Resource.Loading -> Unit
                    is Resource.Success -> {
                        // The cast is unchecked, so Success data here is expected to be a list of
                        // ProductShort.
                        val data = catalogState.data as List<ProductShort>
                        fragment.productsAdapter.submitList(data)
                        fragment.binding.groupProducts.isVisible = data.isNotEmpty()
                    }

                    Resource.Idle, is Resource.Failure -> Unit
                }
            }
        }
    }
}
