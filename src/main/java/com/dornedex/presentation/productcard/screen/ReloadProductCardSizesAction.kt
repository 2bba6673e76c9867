/*
 * Reloads the product by id and slug and merges only its sizes into the product already shown,
 * leaving the rest of the card unchanged.
 */
package com.dornedex.presentation.productcard.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ReloadProductCardSizesAction(
    private val viewModel: ProductCardViewModel,
    private val productId: Int,
    private val slug: String
) {

    suspend operator fun invoke(
        coroutineScope: CoroutineScope
    ) {
        // With no product loaded there is nothing to merge, so the reload is skipped.
        val current = viewModel.getCurrentProduct() ?: return

        // The load is awaited at once; if it yields no data, the UI state stays as it was.
        val updated = coroutineScope
            .async {
                viewModel.getProductDeferred1(productId, slug)

            }
            .await()
            .getData() ?: return

        viewModel.updateUiState(
            ReloadSizesUpdate(
                current,
                updated
            )::invoke
        )

    }
}
