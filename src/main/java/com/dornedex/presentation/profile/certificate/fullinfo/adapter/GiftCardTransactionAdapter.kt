/*
 * List adapter that shows gift card transactions, one row per item, and diffs updates with
 * ItemDiffCallback. Each row shows the transaction title, the certificate amount placed into a
 * string resource, and the date formatted by the holder's date format.
 */
package com.dornedex.presentation.profile.certificate.fullinfo.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.R
import com.dornedex.data.model.giftcard.profile.GiftCardTransaction
import com.dornedex.databinding.ItemGiftCardTransactionBinding
import com.dornedex.extensions.ItemDiffCallback

class GiftCardTransactionAdapter : ListAdapter<GiftCardTransaction, GiftCardTransactionViewHolder>(
    ItemDiffCallback<GiftCardTransaction>()
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GiftCardTransactionViewHolder = GiftCardTransactionViewHolder(parent)

    override fun onBindViewHolder(holder: GiftCardTransactionViewHolder, position: Int) {
        val item = getItem(position)

        // The holder exposes its binding as the general ViewBinding, so it is cast to the row
        // binding. This cast holds because the holder's createBinding always builds an
        // ItemGiftCardTransactionBinding.
        val binding = holder.binding as ItemGiftCardTransactionBinding

        with(binding) {
            textViewTransactionTitle.text = item.title
            textViewDiscount.text = holder.context.getString(
                R.string.gift_card_transaction_amount,
                item.certificateAmount
            )
            textViewTransactionSubtitle.text = holder.dateFormat.format(item.date)
        }
    }
}
