/*
 * A zero-argument function object whose behaviour is chosen by mode, with first and second cast to
 * the types that mode expects, so a mismatched pair throws ClassCastException at invoke time. Mode
 * 0 builds a product preview adapter and serves as ProductsViewHolder's lazy initializer. Mode 1
 * hides the keyboard for a search input. Mode 2 refreshes gift cards from a seek bar. Any other
 * mode sends an empty fragment result and dismisses.
 */
package com.dornedex.presentation.catalog.search.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dornedex.databinding.FragmentPaymentBinding
import com.dornedex.databinding.ListWithSearchBinding
import com.dornedex.extensions.hideKeyboard
import com.dornedex.presentation.base.adapters.ProductPreviewAdapter
import com.dornedex.presentation.order.deliverytype.cities.CitiesDialogFragment
import com.dornedex.presentation.order.payment.PaymentFragment
import com.dornedex.presentation.productcard.splitpayment.SplitPaymentFragment

/**
 * Deferred action shared by several screens; [mode] selects what is done
 * with the two captured values.
 */
class SearchActionLambda(
    val mode: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (mode) {
            // Returns the adapter itself. The other modes return Unit only to satisfy the () ->
            // Any type.
            0 -> {
                val onProductClick = first as (Any?) -> Unit
                val onLikeClick = second as (Any?) -> Unit
                val adapter = ProductPreviewAdapter(true)
                adapter.onItemClick = onProductClick
                adapter.onLikeClick = onLikeClick
                return adapter
            }
            1 -> {
                val fragment = first as CitiesDialogFragment
                val binding = second as ListWithSearchBinding
                fragment.hideKeyboard(binding.searchInput)
                return Unit
            }
            2 -> {
                val fragment = first as PaymentFragment
                val binding = second as FragmentPaymentBinding
                // The points typed are applied as the seek bar shows them.
                fragment.viewModel.updateGiftCardList(binding.seekBar.progress.toLong())
                return Unit
            }
            else -> {
                val fragment = first as SplitPaymentFragment
                val requestKey = second as String
                // An empty bundle is sent, so listeners learn only that requestKey fired.
                fragment.setFragmentResult(requestKey, bundleOf())
                fragment.dismissNow()
                return Unit
            }
        }
    }
}
