/*
 * Shows an order's products as checkable rows for choosing what to return. The adapter diffs
 * ProductItem lists but binds each row as an ItemOrder, filling in its image, price, title,
 * article, color swatch and size. Tapping a row flips its checkbox and passes the item to the
 * callback that the view holder carries. Rows whose item cannot be returned are veiled, show no
 * checkbox and ignore taps.
 */
package com.dornedex.presentation.profile.orders.list.order.returnselection.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.R
import com.dornedex.data.model.order.ItemOrder
import com.dornedex.data.model.product.ProductItem
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.extensions.bindColor
import com.dornedex.extensions.loadRemoteImage
import com.dornedex.extensions.setPriceWithDiscount
import com.dornedex.databinding.ItemReturnSelectionBinding

class ReturnSelectionAdapter(val onSelectionClick: (ItemOrder) -> Unit) :
  ListAdapter<ProductItem, ReturnSelectionViewHolder>(ItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReturnSelectionViewHolder(parent, onSelectionClick)

    override fun onBindViewHolder(holder: ReturnSelectionViewHolder, position: Int) {
        // Every entry in the list must be an ItemOrder, or this cast throws.
        val item = currentList[position] as ItemOrder
        val binding = holder.binding as ItemReturnSelectionBinding

        with(binding) {
            val context = holder.itemView.context

            with(imageViewShoppingCartItem) {
                loadRemoteImage(item.images.firstOrNull()?.url)
            }
            textViewShoppingCartItemPrice.setPriceWithDiscount(item.price, item.discountPrice)
            textViewShoppingCartItemTitle.text = item.title
            textViewShoppingCartItemSubtitle.text =
                context.getString(R.string.shopping_cart_article, item.article)
            with(imageViewShoppingCartItemColor) {
                // If no color matches selectedColorId, the swatch is hidden for this row.
                root.isVisible = item.colors.any { it.colorId == item.selectedColorId }
                item.colors.firstOrNull { it.colorId == item.selectedColorId }?.let {
                    it.bindColor(imageViewBorder, imageViewColor, imageViewImage)
                }
            }
            // When no color matches, the text is set to null and shows empty, matching the hidden
            // swatch.
            textViewShoppingCartItemColor.text =
                item.colors.firstOrNull { it.colorId == item.selectedColorId }?.colorName
            textViewShoppingCartItemSize.text = item.selectedSizeId
            root.setOnClickListener {
                // The checkbox flips here before the callback runs, but each bind resets it from
                // isSelected. The callback's owner must therefore update the item and redraw its
                // row, for example with modifyItem, for the check to persist.
                checkBoxSelectProduct.isChecked = !checkBoxSelectProduct.isChecked
                holder.onSelectionClick(item)
            }
            // Binding always sets the checkbox from the item, so a recycled row never keeps
            // another item's check.
            checkBoxSelectProduct.isChecked = item.isSelected
            delimiter.isVisible = !item.canBeReturned
            textViewReasonTitle.isVisible = !item.canBeReturned
            // This must follow setOnClickListener, which makes the view clickable again. Setting
            // it to false keeps taps on non-returnable rows from reaching the listener.
            root.isClickable = item.canBeReturned
            checkBoxSelectProduct.isVisible = item.canBeReturned
            imageViewVeil.isVisible = !item.canBeReturned
        }
    }


    /** Redraws the row of an item whose selection changed. */
    fun modifyItem(item: ProductItem) = notifyItemChanged(currentList.indexOf(item))
}
