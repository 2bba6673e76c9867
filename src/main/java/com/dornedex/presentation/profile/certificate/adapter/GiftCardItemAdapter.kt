/*
 * Shows a list of gift card items as three kinds of rows: headers, an add row and card rows. Each
 * item supplies its own view type, which is matched against layout ids, so every item type must
 * report the layout of its row. Binding casts the item at a position to the type its holder
 * expects and wires the two callbacks given to the constructor.
 */
package com.dornedex.presentation.profile.certificate.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.R
import com.dornedex.data.model.giftcard.profile.GiftCardItem
import com.dornedex.data.model.giftcard.profile.GiftCardStatus
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.extensions.loadImage

class GiftCardItemAdapter(
    val onItemClick: (GiftCardItem.GiftCardInfo) -> Unit,
    val onAddClick: () -> Unit
) : ListAdapter<GiftCardItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        return getItem(position).getViewType()
    }

    /**
     * Any view type other than these three layouts throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            R.layout.item_list_header -> GiftCardHeaderViewHolder(parent, R.layout.item_list_header)
            R.layout.item_gift_card_add -> GiftCardAddViewHolder(parent, onAddClick)
            R.layout.item_gift_card_info -> GiftCardInfoViewHolder(parent, onItemClick)
            else -> error("GiftCardItemAdapter unknown viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GiftCardHeaderViewHolder -> {
                // The cast holds only while a header item's getViewType returns item_list_header;
                // a mismatch fails here with ClassCastException.
                val itemHeader = getItem(position) as GiftCardItem.GiftCardHeader
                holder.binding.primaryText.text = holder.context.getString(itemHeader.title)
            }
            is GiftCardAddViewHolder -> {
                val itemHeader = getItem(position) as GiftCardItem.GiftCardAdd
                holder.binding.textView.text = holder.context.getString(itemHeader.title)
                holder.binding.actionButton.setOnClickListener { holder.onAddClick() }

            }
            is GiftCardInfoViewHolder -> {
                val itemHeader = getItem(position) as GiftCardItem.GiftCardInfo
                val binding = holder.binding
                // Example: an ACTIVE card shows no status label and its root is selected, while
                // any other status shows the label with statusText and leaves the root unselected.
                val isActiveStatus = itemHeader.status == GiftCardStatus.ACTIVE
                binding.textViewGiftCardStatus.isVisible = !isActiveStatus
                binding.shapeableImageGiftCard.loadImage(itemHeader.imageUrlPreview)
                binding.textViewNumber.text =
                    holder.context.getString(R.string.gift_card_number, itemHeader.title)
                binding.textViewExpirationDate.text =
                    holder.context.getString(
                        R.string.gift_card_expiration_date,
                        holder.dateFormat.format(itemHeader.expirationDate)
                    )
                binding.textViewGiftCardSum.text =
                    holder.context.getString(R.string.price_rub, itemHeader.balance)

                binding.rootView.isSelected = isActiveStatus
                binding.rootView.setOnClickListener { holder.onItemClick(itemHeader) }
                // Status text is set only for non-active cards; an ACTIVE card reusing a holder
                // keeps the old text, hidden by the visibility set above.
                when(itemHeader.status) {
                    GiftCardStatus.ACTIVE -> {}
                    else -> binding.textViewGiftCardStatus.text = itemHeader.statusText
                }
            }
        }
    }
}
