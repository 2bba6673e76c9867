/*
 * Shows an order's summary rows, each a label chosen by block type next to its preformatted value,
 * with optional padding at the list edges.
 */
package com.dornedex.presentation.profile.orders.list.order.adapter.summary

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.R
import com.dornedex.data.model.order.ui.SummaryBlockItem
import com.dornedex.data.model.order.ui.SummaryBlockItemType
import com.dornedex.extensions.ItemDiffCallback

class SummaryAdapter(
    private val edgePadding: Boolean = false,
) : ListAdapter<SummaryBlockItem, SummaryViewHolder>(
    ItemDiffCallback<SummaryBlockItem>(),
) {
    override fun onBindViewHolder(holder: SummaryViewHolder, position: Int) {
        val summaryBlocks = getItem(position)
        val firstTop = edgePadding && position == 0
        val lastBottom = edgePadding && position == itemCount - 1
        with(holder.binding) {
            val rowView = root
            // This when is an expression over the enum, so it must cover every
            // SummaryBlockItemType; a new type won't compile until it gets a label here.
            firstText.text = holder.resources.getString(when (summaryBlocks.type) {
                SummaryBlockItemType.TOTAL -> R.string.summary_total
                SummaryBlockItemType.DELIVERY -> R.string.delivery
                SummaryBlockItemType.DISCOUNT -> R.string.summary_discount
                SummaryBlockItemType.PROMO -> R.string.summary_promo
                SummaryBlockItemType.BONUSES -> R.string.summary_bonuses
                SummaryBlockItemType.GIFT_CARD -> R.string.summary_gift_card
            })
            secondText.text = summaryBlocks.value
            // For a one-row list, position 0 is both first and last, so firstTop wins: top
            // padding, zero bottom.
            when {
                firstTop -> {
                    val padding = rowView.resources.getDimensionPixelSize(R.dimen.padding_16)
                    rowView.setPadding(rowView.paddingLeft, padding, rowView.paddingRight, 0)
                }

                lastBottom -> {
                    val padding = rowView.resources.getDimensionPixelSize(R.dimen.padding_16)
                    rowView.setPadding(rowView.paddingLeft, 0, rowView.paddingRight, padding)
                }

                else -> rowView.setPadding(
                    rowView.paddingLeft, 0, rowView.paddingRight, 0,
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = SummaryViewHolder(
        parent = parent,
        layoutRes = R.layout.item_summary_block,
    )
}
