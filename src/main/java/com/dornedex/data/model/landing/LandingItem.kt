/*
 * Models the blocks of a landing screen as a sealed hierarchy, with each variant bound to a layout
 * resource, and supplies the DiffableItem comparisons a list differ calls. Identity is judged only
 * by layout, content by data-class equality, and a change payload is produced only for product
 * blocks that keep their title. Slider images use a value class with its own string-based
 * comparisons.
 */
package com.dornedex.data.model.landing

import androidx.annotation.LayoutRes
import com.dornedex.R
import com.dornedex.data.model.DiffableItem
import com.dornedex.data.model.product.ProductShort
import kotlin.jvm.JvmInline

sealed class LandingItem(@LayoutRes val layoutId: Int): DiffableItem<LandingItem> {

    abstract val position: Int

    /**
     * Only layoutId is compared, so any two items of the same variant match as the same item. For
     * example, two Text blocks at positions 1 and 5 match even though their text differs.
     */
    override fun isSameItem(other: LandingItem): Boolean {
        if (layoutId != other.layoutId) return false
        return true
    }

    override fun isContentSame(other: LandingItem): Boolean {
        // Data-class equality covers every constructor property, including position, so a block
        // that only moved still reports changed content.
        return equals(other)
    }

    override fun getChangePayload(other: LandingItem): Any? {
        // Product blocks with the same title only need their product list refreshed
        if (this is Products && other is Products) {
            // A matching title returns the payload string. A differing title, or any pair that is
            // not two Products blocks, returns null.
            return if (title == other.title) "update_products_payload" else null
        }
        return null
    }

    data class Text(
        val text: String,
        val style: LandingTextStyle,
        val subheader: String,
        override val position: Int
    ) : LandingItem(R.layout.item_landing_text)

    data class Video(
        val videoUrl: String,
        override val position: Int
    ) : LandingItem(R.layout.item_landing_video)

    data class Banner(
        val videoUrl: String,
        val imageUrl: String,
        val title: String,
        val subtitle: String,
        override val position: Int
    ) : LandingItem(R.layout.item_landing_banner)

    data class Quote(
        val text: String,
        val caption: String,
        val author: String,
        override val position: Int
    ) : LandingItem(R.layout.item_landing_quote)

    data class Products(
        val products: List<ProductShort>,
        val title: String,
        override val position: Int
    ) : LandingItem(R.layout.item_landing_product)

    data class Button(
        val title: String,
        val link: String,
        val style: LandingButtonStyle,
        val variant: LandingButtonVariant,
        override val position: Int
    ) : LandingItem(R.layout.item_landing_button)

    data class Slider(
        val subheader: String,
        val caption: String,
        val style: LandingSliderStyle,
        val centeredTitle: String,
        val imageUrls: ArrayList<ImageUrl>,
        override val position: Int
    ): LandingItem(R.layout.item_landing_slider)

    @JvmInline
    value class ImageUrl(val value: String) : DiffableItem<ImageUrl> {

        override fun isSameItem(other: ImageUrl): Boolean = value == other.value

        override fun isContentSame(other: ImageUrl): Boolean = value == other.value

        override fun getChangePayload(other: ImageUrl): Any? {
            return null
        }
    }
}
