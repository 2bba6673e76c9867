/*
 * Binds paged ProductShort items into wishlist rows. On each bind it fills the image, label, title
 * and price, chooses which of two action buttons to show and with what text, and wires clicks to
 * the callbacks stored on the view holder. The adapter hands its four constructor lambdas
 * unchanged to every holder it creates, and the bind code reads them back from that holder. Item
 * identity and content comparison come from ItemDiffCallback.
 */
package com.dornedex.presentation.wishlist.adapter

import android.view.View
import android.view.ViewGroup
import com.dornedex.extensions.GlideImageLoader
import androidx.paging.PagingDataAdapter
import com.dornedex.R
import com.dornedex.data.model.ImageType
import com.dornedex.data.model.product.ProductShort
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.extensions.bindProductLabel
import com.dornedex.extensions.setPriceWithDiscount

class WishlistAdapter(
    val onItemClick: (ProductShort) -> Unit,
    val onLikeClick: (Boolean, ProductShort) -> Unit,
    val onProductActionClick: (ProductShort) -> Unit,
    val showOnScreen: (ProductShort) -> Unit,
) : PagingDataAdapter<ProductShort, WishlistViewHolder>(ItemDiffCallback()) {

    override fun onBindViewHolder(holder: WishlistViewHolder, position: Int) {
        // getItem returns null for a position still held by a placeholder, and in that case the
        // row keeps whatever it last showed.
        getItem(position)?.let { product ->
            with(holder.binding) {
                // Uses the first preview of type LIST; when there is none, an empty string is
                // passed to the loader instead of a URL.
                val imageUrl = product.preview.firstOrNull {
                    it.type == ImageType.LIST
                }?.url
                val availableProductSizes = product.productSizes

                // Product image with placeholder and rounded corners
                GlideImageLoader.load(
                    imageViewProduct,
                    imageUrl ?: "",
                    R.drawable.bg_item_placeholder,
                    null,
                    null,
                    null,
                    null,
                    holder.context.resources.getDimension(R.dimen.corner_radius_min),
                    2044
                )
                textViewTag.bindProductLabel(product, true)
                textViewTitle.text = product.title
                textViewPrice.setPriceWithDiscount(product.discountPrice, product.price)
                root.setOnClickListener {
                    holder.click(product)
                }
                // The heart shows the current flag, and a click sends its negation: a product
                // already in the wishlist asks for removal (false), otherwise for adding (true).
                imageViewHeart.isSelected = product.inWishlist
                imageViewHeart.setOnClickListener {
                    holder.onLikeClick(!product.inWishlist, product)
                }
                // Holders are recycled, so both buttons are hidden first and only the branch taken
                // below makes one of them visible again.
                buttonViewProductAction.visibility = View.GONE
                buttonViewProductActionOutline.visibility = View.GONE
                // True when at least one size is neither preorder nor offline shipment. With 3
                // sizes of which 2 are preorder, the count is 2 and 2 < 3 gives true. With all 3
                // preorder it is false, and an empty size list gives 0 < 0, which is false.
                val notExcludedProductSizes = availableProductSizes.count {
                    it.isPreorder || it.isOfflineShipment
                }.let {
                    it < availableProductSizes.size
                }

                when {
                    // Branches are tested in order and the first match wins. Online cart needs
                    // online availability, no coming-soon flag and an ordinary size; failing that,
                    // click-and-collect also gets the cart label.
                    product.isAvailableOnline && !product.isComingSoon && notExcludedProductSizes -> {
                        buttonViewProductAction.apply {
                            text = holder.resources.getString(R.string.product_action_cart)
                            visibility = View.VISIBLE
                        }
                    }

                    product.isCncAvailable -> {
                        buttonViewProductAction.apply {
                            text = holder.resources.getString(R.string.product_action_cart)
                            visibility = View.VISIBLE
                        }
                    }

                    product.isOfflineShipmentAvailable -> {
                        buttonViewProductAction.apply {
                            text = holder.resources.getString(R.string.offline_shipment_order)
                            visibility = View.VISIBLE
                        }
                    }

                    product.isPreorderAvailable -> {
                        buttonViewProductAction.apply {
                            text = holder.resources.getString(R.string.preorder)
                            visibility = View.VISIBLE
                        }
                    }

                    else -> {
                        // Reached when no purchase route applies, and uses the outline button. If
                        // some size is in a subscription it shows the subscription-success text,
                        // otherwise the subscribe prompt.
                        if (!product.allSizesNotInSubscriptions()) {
                            buttonViewProductActionOutline.apply {
                                text = holder.resources.getString(R.string.subscription_success_title)
                                visibility = View.VISIBLE
                            }
                        } else {
                            buttonViewProductActionOutline.apply {
                                text = holder.resources.getString(R.string.product_action_subscribe)
                                visibility = View.VISIBLE
                            }
                        }
                    }
                }
                // Both buttons share one callback, so the receiver must work out from the product
                // which action was meant.
                buttonViewProductActionOutline.setOnClickListener {
                    holder.onProductActionClick(product)
                }
                buttonViewProductAction.setOnClickListener {
                    holder.onProductActionClick(product)
                }

                // Runs on every bind, so a row that scrolls back into view or is rebound after a
                // diff reports again.
                holder.showOnScreen(product)
            }
        }
    }

    /**
     * The adapter's onItemClick becomes the holder's click; the other three callbacks keep their
     * names.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishlistViewHolder {
        return WishlistViewHolder(parent, onItemClick, onLikeClick, onProductActionClick, showOnScreen)
    }
}
