/*
 * Shows shopping cart rows from a ProductItem list diffed by ItemDiffCallback, treating each entry
 * as a CartItem. onCreateViewHolder gives every holder the adapter's image width and click
 * callback. onBindViewHolder reads the item's size, color, count, balance and flags to fill the
 * text and image, enable the counter buttons and choose which button groups show. It then points
 * every button at the holder's callback, which receives the item and a CartItemClickType, so the
 * adapter's caller decides what each click does.
 */
package com.dornedex.presentation.shoppingcart.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.R
import com.dornedex.data.model.cart.CartItem
import com.dornedex.data.model.cart.ui.CartItemClickType
import com.dornedex.data.model.product.ProductItem
import com.dornedex.databinding.ItemShoppingCartOrderBinding
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.extensions.bindColor
import com.dornedex.extensions.loadImage
import com.dornedex.extensions.setPriceWithDiscount

class ShoppingCartItemAdapter(
    val imageWidth: Int,
    val onClick: (CartItem, CartItemClickType) -> Unit,
) : ListAdapter<ProductItem, RecyclerView.ViewHolder>(
    ItemDiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so every holder is built with the same imageWidth and onClick that
        // the adapter was given.
        return ShoppingCartItemViewHolder(parent, imageWidth, onClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only one view type exists, so every list item must be a CartItem; any other ProductItem
        // throws ClassCastException here.
        val viewHolder = holder as ShoppingCartItemViewHolder
        val item = getItem(position) as CartItem

        // This cast holds because ShoppingCartItemViewHolder.createBinding always returns an
        // ItemShoppingCartOrderBinding.
        val view = viewHolder.binding as ItemShoppingCartOrderBinding

        // Read on each bind and used only as the rounding radius for the preview image.
        val cornerRadius =
            viewHolder.context.resources.getDimension(R.dimen.corner_radius_small)

        val size = item.selectedSize
        val isPresent = item.isPresent
        val isWishlisted = item.inWishlist
        val amount = item.count
        val color = item.selectedColor

        // Pick-up is true when the size ships offline or is CNC; it disables both counter buttons
        // and swaps groupOldButtons for groupCnc.
        val isPickUpButtonVisible = size.isOfflineShipment || size.isCnc

        // With no color there is nothing to bind, and a null color gives a null name, which hides
        // the color views on the next lines.
        if (color != null) {
            color.bindColor(
                view.imageViewShoppingCartItemColor.imageViewBorder,
                view.imageViewShoppingCartItemColor.imageViewColor,
                view.imageViewShoppingCartItemColor.imageViewImage
            )
        }

        with(view) {
            imageViewShoppingCartItemColor.root.isVisible = !color?.colorName.isNullOrBlank()
            textViewShoppingCartItemColor.isVisible = !color?.colorName.isNullOrBlank()

            // Sets the image's width to the holder's imageWidth before the preview loads.
            imageViewShoppingCartItem.layoutParams.width = viewHolder.imageWidth
            imageViewShoppingCartItem.loadImage(
                item.preview,
                round = cornerRadius
            )

            textViewShoppingCartItemSubtitle.text =
                viewHolder.resources.getString(R.string.shopping_cart_article, item.article)

            textViewShoppingCartItemPrice.setPriceWithDiscount(item.discountPrice, item.price)

            textViewShoppingCartItemTitle.text = item.title
            textViewShoppingItemCount.text = amount.toString()

            buttonViewAddToWishList.isSelected = isWishlisted
            buttonViewAddToWishList.text =
                if (isWishlisted) viewHolder.context.getString(R.string.shopping_cart_wishlist_added_button)
                else viewHolder.context.getString(R.string.shopping_cart_wishlist_button)

            iconButtonViewAddToWishlist.isSelected = isWishlisted

            // Minus needs a count above 1: with count 1 it is disabled, so the quantity cannot
            // reach zero this way and removal goes through REMOVE.
            buttonShoppingCartItemMinus.isEnabled =
                amount > 1 && !isPickUpButtonVisible && item.isMinusEnable
            // Plus is capped by stock: with count 3 and balance 3 it is disabled, while count 2
            // allows it if the other flags permit.
            buttonViewShoppingCartItemPlus.isEnabled =
                amount < item.balance && !isPickUpButtonVisible && item.isPlusEnable

            textViewShoppingCartItemColor.text = color?.colorName
            textViewShoppingCartItemSize.text = size.sizeId

            // A present item hides all three groups; otherwise groupCounter shows, with groupCnc
            // for pick-up sizes or groupOldButtons for all others.
            groupCnc.isVisible = isPickUpButtonVisible && !isPresent
            groupOldButtons.isVisible = !isPickUpButtonVisible && !isPresent
            groupCounter.isVisible = !isPresent

            /** Обработка нажатий на кнопки и клики по ячейке */
            iconButtonViewAddToWishlist.setOnClickListener {
                viewHolder.clickListener.invoke(item, CartItemClickType.WISHLIST)
            }

            // Each bind replaces the listeners, so a recycled holder always reports the item it
            // was last bound to.
            iconButtonViewRemove.setOnClickListener {
                viewHolder.clickListener.invoke(item, CartItemClickType.REMOVE)
            }

            buttonShoppingCartItemMinus.setOnClickListener {
                viewHolder.clickListener.invoke(item, CartItemClickType.DECREASE)
            }

            buttonViewShoppingCartItemPlus.setOnClickListener {
                viewHolder.clickListener.invoke(item, CartItemClickType.INCREASE)
            }

            // A tap on the row outside the buttons sends ITEM.
            root.setOnClickListener {
                viewHolder.clickListener.invoke(item, CartItemClickType.ITEM)
            }

            // The text button and the icon button send the same WISHLIST event.
            buttonViewAddToWishList.setOnClickListener {
                viewHolder.clickListener.invoke(item, CartItemClickType.WISHLIST)
            }

            // This second remove button sends the same REMOVE event as the icon.
            buttonViewRemove.setOnClickListener {
                viewHolder.clickListener.invoke(item, CartItemClickType.REMOVE)
            }
        }
    }
}
