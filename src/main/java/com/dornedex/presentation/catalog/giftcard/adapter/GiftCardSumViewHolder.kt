/*
 * Holds one amount chip from item_filter_chip and keeps the sum click callback that the adapter
 * calls.
 */
package com.dornedex.presentation.catalog.giftcard.adapter

import android.view.View
import android.view.ViewGroup
import com.google.android.material.chip.Chip
import com.dornedex.R
import com.dornedex.data.model.giftcard.GiftCardSum
import com.dornedex.databinding.ChipBinding
import com.dornedex.presentation.base.BindingViewHolder

class GiftCardSumViewHolder(
    parent: ViewGroup,
    onSumClick: (GiftCardSum) -> Unit
) : BindingViewHolder<ChipBinding>(parent, R.layout.item_filter_chip) {

    val onSumClick: (GiftCardSum) -> Unit = onSumClick

    override fun createBinding(view: View): ChipBinding {
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The inflated root is the chip itself, so the layout's root must be a Chip or this cast
        // throws.
        return ChipBinding(view as Chip)
    }
}
