/*
 * Describes one cart line that can be parcelled and that implements both ProductItem and
 * ProductIdentity. Several interface properties are served by differently named cart fields. The
 * comparison hooks treat lines with the same barcode as the same item and use full data equality
 * to detect changed content.
 */
package com.dornedex.data.model.cart

import android.os.Parcelable
import com.dornedex.data.model.Image
import com.dornedex.data.model.color.ProductColor
import com.dornedex.data.model.product.ProductGoogleAdwords
import com.dornedex.data.model.product.ProductIdentity
import com.dornedex.data.model.product.ProductItem
import com.dornedex.data.model.product.ProductSize
import com.dornedex.data.model.product.ProductTag
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartItem(
    override val id: Int,
    override val article: String,
    val modelId: Int,
    override val title: String,
    override val tags: List<ProductTag>,
    override val colors: List<ProductColor>,
    override val discountPrice: Int,
    override val price: Int,
    val preview: String,
    val previewNew: List<Image>,
    val selectedColor: ProductColor?,
    val categoryId: Int?,
    override val selectedColorId: Int,
    val selectedSizeId: String,
    val ga: ProductGoogleAdwords,
    override val barcode: Long,
    val isPresent: Boolean,
    override val count: Int,
    override val isCnc: Boolean,
    val inWishlist: Boolean,
    override val isAvailable: Boolean,
    val isPreorderAvailable: Boolean,
    val isOfflineShipmentAvailable: Boolean,
    val selectedSize: ProductSize,
    val productSizes: ArrayList<ProductSize>,
    val marked: Boolean,
    val screen: String,
    override val balance: Int,
    val isPlusEnable: Boolean,
    val isMinusEnable: Boolean
) : ProductItem, ProductIdentity, Parcelable {

    /**
     * Interface members are backed by other fields through getters, so brandId always returns
     * modelId and slug returns selectedSizeId.
     */
    override val brandId: Int get() = modelId
    override val slug: String get() = selectedSizeId
    override val images: List<Image> get() = previewNew
    override val description: String get() = preview
    override val mainColor: ProductColor? get() = selectedColor
    override val adwords: ProductGoogleAdwords get() = ga
    /**
     * limit reports discountPrice, so a line with discountPrice 500 has limit 500.
     */
    override val limit: Int get() = discountPrice
    override val isInStock: Boolean get() = isPresent

    // Items are the same when they share a barcode
    override fun isSameItem(other: ProductItem): Boolean {
        // A line with barcode 123 and count 1 matches one with barcode 123 and count 2.
        return barcode == other.barcode
    }

    override fun isContentSame(other: ProductItem): Boolean {
        // Uses the generated data-class equality, so a change in any constructor field counts as
        // new content, and an item of another class is never equal.
        return this == other
    }

    override fun getChangePayload(other: ProductItem): Any? {
        // No change payload is given for any pair of items.
        return null
    }
}
