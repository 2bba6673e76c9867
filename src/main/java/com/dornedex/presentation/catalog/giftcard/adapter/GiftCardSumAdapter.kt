/*
 * Shows gift card amounts as selectable chips that ItemDiffCallback diffs, and passes taps to
 * onSumClick through the view holder.
 */
package com.dornedex.presentation.catalog.giftcard.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.R
import com.dornedex.data.model.giftcard.GiftCardSum
import com.dornedex.data.model.giftcard.SumType
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.extensions.formatPrice

class GiftCardSumAdapter(val onSumClick: (GiftCardSum) -> Unit) : ListAdapter<GiftCardSum, GiftCardSumViewHolder>(ItemDiffCallback<GiftCardSum>()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardSumViewHolder {
        return GiftCardSumViewHolder(parent, onSumClick)
    }

    override fun onBindViewHolder(holder: GiftCardSumViewHolder, position: Int) {
        val sum = getItem(position)
        with(holder.binding) {
            val chip = rootView
            // Only INTEGER sums show an amount. Any other type shows the fixed other-sum label
            // instead.
            chip.text = if (sum.type == SumType.INTEGER) {
                // The amount is converted with toLong, run through formatPrice, and then placed
                // into the price_rub string.
                chip.context.getString(R.string.price_rub, sum.sum?.toLong()?.formatPrice())
            } else chip.context.getString(R.string.gift_card_other_sum)
            // The chip's selected state comes from the item on every bind, so a recycled chip
            // never keeps an old selection.
            chip.isSelected = sum.isSelected
            chip.setOnClickListener {
                holder.onSumClick(sum)
            }
        }
    }
}
