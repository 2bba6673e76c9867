/*
 * Handles an image swipe on a catalog product by logging the photo-scroll analytics event in a
 * coroutine, then calls retry on the fragment's view model.
 */
package com.dornedex.presentation.catalog.productlist

import com.dornedex.data.model.product.ProductShort
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine

class SwipeImageHandler(private val fragment: CatalogFragment) :
    (ProductShort) -> Unit {
    override fun invoke(product: ProductShort) = with(fragment) {
        val model = viewModel
        model.launchCoroutine { model.CatalogViewModelOnSwipedImage(product) }
        viewModel.retry()
    }
}
