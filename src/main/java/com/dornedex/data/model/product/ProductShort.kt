/*
 * Defines a short product model that shows in lists, can be diffed as a list item and is passed
 * between Android components as a Parcelable. The ProductSummary overrides expose constructor
 * properties under the interface's names. isSameItem, isContentSame and getChangePayload let a
 * list diff tell rows apart, spot changed content, and refresh only the wishlist state.
 * writeToParcel and CREATOR.createFromParcel hand-code one flat field order that both sides must
 * follow exactly.
 */
package com.dornedex.data.model.product

import android.os.Parcel
import android.os.Parcelable
import com.dornedex.data.model.DiffableItem
import com.dornedex.data.model.Image
import com.dornedex.data.model.ScreenType
import com.dornedex.data.model.color.ProductColor
import kotlinx.parcelize.parcelableCreator

data class ProductShort(
    override val id: Int,
    override val article: String,
    override val title: String,
    override val colors: List<ProductColor>,
    override val discountPrice: Int,
    override val price: Int,
    override val tags: List<ProductTag>,
    val screen: ScreenType,
    val colorId: Int,
    val isAvailableTitle: String,
    val isAvailable: Boolean,
    val isAvailableOnline: Boolean,
    val isComingSoon: Boolean,
    val isPreorderAvailable: Boolean,
    val ga: ProductGoogleAdwords,
    val video: ProductVideoVimeo?,
    val productSizes: List<ProductSize>,
    val preview: List<Image>,
    val categoryId: Int? = null,
    val isAvailableInStores: Boolean = false,
    val inWishlist: Boolean,
    val isCncAvailable: Boolean,
    val isOfflineShipmentAvailable: Boolean,
    val images: List<Image> = emptyList(),
    override val balance: Int = 0,
    val comment: String = "",
    val isAvailableColorText: Int?,
    val isCertificate: Boolean = false
) : ProductSummary, Parcelable, DiffableItem<ProductShort> {

    override val isOnSale: Boolean
        get() = isAvailableInStores

    override val isPreorderAllowed: Boolean
        get() = isCncAvailable

    override val limit: Int
        get() = discountPrice

    override val adwords: ProductGoogleAdwords
        get() = ga

    override val sizes: List<ProductSize>
        get() = productSizes

    override val isSoldOut: Boolean
        get() = isAvailable

    override val isFavorite: Boolean
        get() = isAvailableOnline

    override val isHidden: Boolean
        get() = inWishlist

    override val isNew: Boolean
        get() = isPreorderAvailable

    override val isDiscontinued: Boolean
        get() = isComingSoon

    /**
     * Uses the generated data-class equals, which compares every constructor property. A change to
     * any field, including balance or comment, counts as changed content.
     */
    override fun isContentSame(other: ProductShort): Boolean {
        return other == this
    }

    /**
     * Row identity is the article string, not id. Two products with different ids but the same
     * article count as the same row.
     */
    override fun isSameItem(other: ProductShort): Boolean {
        return this.article == other.article
    }

    // Only a wishlist state change yields a partial-update payload
    override fun getChangePayload(other: ProductShort): Any? {
        // Only the inWishlist values are compared. If wishlist and price both change, the same
        // payload string is still returned. If only the price changes, the result is null.
        return if (other.inWishlist != this.inWishlist) "wishlist_like_payload" else null
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in createFromParcel. Adding, removing or moving a
     * field means changing both methods in step. Otherwise, every later read picks up the wrong
     * bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(article)
        dest.writeString(title)
        // Each list is written as its size followed by its elements. For two colors, that is 2
        // followed by both color records, and the reader loops twice.
        dest.writeInt(colors.size)
        colors.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(discountPrice)
        dest.writeInt(price)
        dest.writeInt(tags.size)
        tags.forEach { it.writeToParcel(dest, flags) }
        // The enum goes by its constant name. Renaming a ScreenType constant makes valueOf throw
        // on any parcel written under the old name.
        dest.writeString(screen.name)
        dest.writeInt(colorId)
        dest.writeString(isAvailableTitle)
        // Booleans are stored as 1 or 0 and read back as "not equal to 0".
        dest.writeInt(if (isAvailable) 1 else 0)
        dest.writeInt(if (isAvailableOnline) 1 else 0)
        dest.writeInt(if (isComingSoon) 1 else 0)
        dest.writeInt(if (isPreorderAvailable) 1 else 0)
        ga.writeToParcel(dest, flags)
        // Nullable values get a presence flag first. A null video writes only 0. A present video
        // writes 1 and then its own record, so the reader knows whether to parse one.
        if (video == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            video.writeToParcel(dest, flags)
        }
        dest.writeInt(productSizes.size)
        productSizes.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(preview.size)
        preview.forEach { it.writeToParcel(dest, flags) }
        // Same flag scheme for an Int. A categoryId of 42 writes 1 and then 42, while null writes
        // a single 0.
        if (categoryId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(categoryId)
        }
        dest.writeInt(if (isAvailableInStores) 1 else 0)
        dest.writeInt(if (inWishlist) 1 else 0)
        dest.writeInt(if (isCncAvailable) 1 else 0)
        dest.writeInt(if (isOfflineShipmentAvailable) 1 else 0)
        dest.writeInt(images.size)
        images.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(balance)
        dest.writeString(comment)
        if (isAvailableColorText == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isAvailableColorText)
        }
        dest.writeInt(if (isCertificate) 1 else 0)
    }

    /**
     * The companion object acts as the creator that Android looks up by the name CREATOR to
     * rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ProductShort> {
        override fun createFromParcel(parcel: Parcel): ProductShort {
            val id = parcel.readInt()
            // The non-null assertion throws a NullPointerException if the parcel holds a null
            // string at this spot. The writer only puts non-null Strings here.
            val article = parcel.readString()!!
            val title = parcel.readString()!!
            val colorsSize = parcel.readInt()
            val colors = mutableListOf<ProductColor>().apply {
                repeat(colorsSize) {
                    add(ProductColor.CREATOR.createFromParcel(parcel))
                }
            }
            val discountPrice = parcel.readInt()
            val price = parcel.readInt()
            val tagsSize = parcel.readInt()
            val tags = mutableListOf<ProductTag>().apply {
                repeat(tagsSize) {
                    add(ProductTag.CREATOR.createFromParcel(parcel))
                }
            }
            val screen = ScreenType.valueOf(parcel.readString()!!)
            val colorId = parcel.readInt()
            val isAvailableTitle = parcel.readString()!!
            val isAvailable = parcel.readInt() != 0
            val isAvailableOnline = parcel.readInt() != 0
            val isComingSoon = parcel.readInt() != 0
            val isPreorderAvailable = parcel.readInt() != 0
            // ProductGoogleAdwords is read through the creator Parcelize generates. Its
            // writeToParcel call above must produce the layout that creator expects.
            val ga = parcelableCreator<ProductGoogleAdwords>().createFromParcel(parcel)
            val isVideoAvailable = parcel.readInt()
            // Any nonzero flag is taken as "present", so the video record is read only after a 1
            // was written.
            val video = if (isVideoAvailable == 0) null else ProductVideoVimeo.CREATOR.createFromParcel(parcel)
            val productSizeSize = parcel.readInt()
            val productSizes = mutableListOf<ProductSize>().apply {
                repeat(productSizeSize) {
                    add(ProductSize.CREATOR.createFromParcel(parcel))
                }
            }
            val prewiewSize = parcel.readInt()
            val preview = mutableListOf<Image>().apply {
                repeat(prewiewSize) {
                    add(Image.CREATOR.createFromParcel(parcel))
                }
            }
            // The flag read in the condition always runs first. The second readInt runs only when
            // the flag is nonzero, which matches the one or two ints the writer emitted.
            val categoryId = if (parcel.readInt() == 0) null else parcel.readInt()
            val isAvailableInStores = parcel.readInt() != 0
            val inWishlist = parcel.readInt() != 0
            val isCncAvailable = parcel.readInt() != 0
            val isOfflineShipmentAvailable = parcel.readInt() != 0
            val imagesSize = parcel.readInt()
            val images = mutableListOf<Image>().apply {
                repeat(imagesSize) {
                    add(Image.CREATOR.createFromParcel(parcel))
                }
            }
            val balance: Int = parcel.readInt()
            val comment: String = parcel.readString()!!
            // The flag decides whether a second int follows. Here 0 gives null, and any other flag
            // value leads to reading the stored Int.
            val isAvailableColorText = when (parcel.readInt()) {
                0 -> null
                else -> parcel.readInt()
            }
            val isCertificate = parcel.readInt() != 0

            // The arguments follow the constructor's positional order, not the read order. So a
            // new constructor parameter has to go in the matching position here as well.
            return ProductShort(
                id, article, title, colors, discountPrice, price, tags, screen,
                colorId, isAvailableTitle, isAvailable, isAvailableOnline, isComingSoon,
                isPreorderAvailable, ga, video, productSizes, preview, categoryId,
                isAvailableInStores, inWishlist, isCncAvailable,
                isOfflineShipmentAvailable, images, balance, comment, isAvailableColorText, isCertificate
            )
        }

        /**
         * Returns an array of nulls of the requested size, which the Parcelable.Creator contract
         * uses for typed arrays.
         */
        override fun newArray(size: Int): Array<ProductShort?> {
            return arrayOfNulls(size)
        }
    }
}
