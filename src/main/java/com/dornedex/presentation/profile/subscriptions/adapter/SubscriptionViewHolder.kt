/*
 * Binds one subscription row: product image, label, title, price, chosen size and an action
 * button. The button's text and visibility come from the product's availability flags. Row taps,
 * delete taps and action-button taps pass the bound item back through callbacks supplied by the
 * adapter, and `showOnScreen` is told about the product on every bind.
 */
package com.dornedex.presentation.profile.subscriptions.adapter

import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.dornedex.R
import com.dornedex.data.model.ImageType
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.product.SubscriptionItem
import com.dornedex.databinding.ItemSubscriptionBinding
import com.dornedex.extensions.bindProductLabel
import com.dornedex.extensions.loadImage
import com.dornedex.extensions.setPriceWithDiscount
import com.dornedex.presentation.base.BindingViewHolder

class SubscriptionViewHolder(
    parent: ViewGroup,
    val click: (SubscriptionItem) -> Unit,
    private val onDeleteClick: (SubscriptionItem) -> Unit,
    val onActionClick: (SubscriptionItem) -> Unit,
    private val showOnScreen: (ProductShort) -> Unit
) : BindingViewHolder<ItemSubscriptionBinding>(parent, R.layout.item_subscription) {

    override fun createBinding(view: View): ItemSubscriptionBinding = ItemSubscriptionBinding.bind(view)

    fun bind(productSubscriptionList: SubscriptionItem) {
        with(binding) {
            val productData = productSubscriptionList.product

            with(productData) {
                // The placeholder is set before loading so a recycled row does not keep the
                // previous product's image.
                imageViewProduct.setImageResource(R.drawable.bg_item_placeholder)
                imageViewProduct.loadImage(
                    url = (preview.firstOrNull { it.type == ImageType.LIST })?.url.orEmpty(),
                    round = context.resources.getDimension(R.dimen.corner_radius_min)
                )
                textViewTag.bindProductLabel(productData, hasCustomColor = true)

                textViewTitle.text = title

                textViewPrice.setPriceWithDiscount(discountPrice, price)

                textViewSize.text = productSubscriptionList.selectedSize.sizeId
                // The first matching branch picks the label, checked in this order: available,
                // click-and-collect, offline shipment, preorder. For example, available=false,
                // cnc=false and offlineShipment=true gives the offline shipment label. Available
                // with both of its inner flags false gives the cart label. When no flag is set,
                // the label is subscribe.
                buttonViewProductAction.text = with(context.resources) {
                    when {
                        isAvailable -> if (isOfflineShipmentAvailable) {
                            getString(R.string.offline_shipment_order)
                        } else if (isPreorderAvailable) {
                            getString(R.string.preorder)
                        } else {
                            getString(R.string.product_action_cart)
                        }
                        isCncAvailable -> getString(R.string.product_action_cart)
                        isOfflineShipmentAvailable -> getString(R.string.offline_shipment_order)
                        isPreorderAvailable -> getString(R.string.preorder)
                        else -> getString(R.string.product_action_subscribe)
                    }
                }

                // The label and visibility use different rules. An available product with balance
                // 0 and no other flag still gets the cart label, but its button is hidden, because
                // availability only counts here when balance is above 0.
                val isAnyOrderAvailable = listOf(
                    isAvailable && balance > 0,
                    isPreorderAvailable,
                    isOfflineShipmentAvailable,
                    isCncAvailable
                ).any { it }

                buttonViewProductAction.isVisible = isAnyOrderAvailable
            }
            // Listeners are set again on every bind so they capture this item, not whatever item a
            // recycled holder showed before.
            root.setOnClickListener {
                click.invoke(productSubscriptionList)
            }

            imageDeleteSubscription.setOnClickListener {
                onDeleteClick.invoke(productSubscriptionList)
            }

            buttonViewProductAction.setOnClickListener {
                onActionClick.invoke(productSubscriptionList)
            }
            // Runs on every bind, so it fires again for the same product each time its row is
            // rebound.
            showOnScreen.invoke(productSubscriptionList.product)
        }
    }
}
