/*
 * Builds a rate-reason row by inflating the row layout through the base binding holder and binding
 * it as an image-and-text view. It also keeps the selection listener so the adapter can call it
 * during binding.
 */
package com.dornedex.presentation.profile.stores.rate.list.adapter

import android.view.View
import android.view.ViewGroup

import com.dornedex.R
import com.dornedex.data.model.RateReason
import com.dornedex.databinding.ImageTextBinding
import com.dornedex.presentation.base.BindingViewHolder
import com.dornedex.presentation.profile.stores.rate.list.RateReasonSelectListener

class RateReasonViewHolder(
    parent: ViewGroup,
    onItemClick: RateReasonSelectListener,
) : BindingViewHolder<ImageTextBinding>(parent, R.layout.item_rate_store) {

    /**
     * Exposed as a function type so the adapter can call it directly with the bound reason.
     */
    val onItemClick: (RateReason) -> Unit = onItemClick

    override fun createBinding(view: View) = ImageTextBinding.bind(view)
}
