/*
 * Wraps the rating-summary row, inflated by BindingViewHolder from parent and layoutRes, in an
 * ItemReviewsTotalBinding that the adapter reads as holder.binding.
 */
package com.dornedex.presentation.productcard.reviews.total

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.dornedex.databinding.ItemReviewsTotalBinding
import com.dornedex.presentation.base.BindingViewHolder

class ReviewsTotalViewHolder(
    parent: ViewGroup,
    @LayoutRes
    layoutRes: Int
) : BindingViewHolder<ItemReviewsTotalBinding>(parent, layoutRes) {
    override fun createBinding(view: View): ItemReviewsTotalBinding {
        return ItemReviewsTotalBinding.bind(view)
    }
}
