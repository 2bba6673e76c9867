/*
 * Copies a full product record into and out of an Android Parcel by hand. The Parcel constructor
 * and writeToParcel must handle the fields in the same order, because a Parcel stores values with
 * no field names. Booleans are stored as 1 or 0 ints. Enums are stored by constant name. Lists are
 * stored as a size followed by their elements, and nullable values get a 1 or 0 presence flag
 * first. The CREATOR companion exposes construction to Android, and the trailing getters map
 * interface member names onto existing fields.
 */
package com.dornedex.data.model.product

import android.os.Parcel
import android.os.Parcelable
import com.dornedex.data.model.CareText
import com.dornedex.data.model.Image
import com.dornedex.data.model.Info
import com.dornedex.data.model.ModelParams
import com.dornedex.data.model.ScreenType
import com.dornedex.data.model.Sex
import com.dornedex.data.model.color.ProductColor
import kotlinx.parcelize.parcelableCreator

/**
 * Holds one product's identity, prices, availability flags, media lists, color and size selection,
 * and text sections. Properties marked override satisfy members of ProductSummary and ProductOffer
 * directly.
 */
data class ProductFull(
    override val id: Int,
    override val article: String,
    override val title: String,
    override val tags: ArrayList<ProductTag>,
    val screen: ScreenType,
    val colorId: Int,
    override val colors: ArrayList<ProductColor>,
    override val discountPrice: Int,
    override val price: Int,
    val inWishlist: Boolean,
    val isAvailableTitle: String,
    val isAvailableOnline: Boolean,
    val isAvailable: Boolean,
    val isPreorderAvailable: Boolean,
    val isOfflineShipmentAvailable: Boolean,
    val isCncAvailable: Boolean,
    val isComingSoon: Boolean,
    val isAvailableInStores: Boolean,
    val ga: ProductGoogleAdwords,
    val video: ProductVideoVimeo?,
    val images: ArrayList<Image>,
    val preview: List<Image>,
    val productSizes: List<ProductSize>,
    val selectedColor: ProductColor,
    val pilling: ProductMaterialFeature?,
    val compressibility: ProductMaterialFeature?,
    val isAvailableTextColor: String,
    val isSizeTableAvailable: Boolean,
    val info: Info,
    val videos: List<ProductVideo>,
    val modelParams: ArrayList<ModelParams>,
    val regularImages: List<Image>,
    val zoomImages: ArrayList<Image>,
    val sex: Sex,
    val measurements: ArrayList<ModelParams>,
    val care: ArrayList<CareText>,
    val material: String,
    val description: String,
    val itemsDescription: String,
    val productsOnModel: ArrayList<ProductId>,
    val selectedSize: ProductSize?,
    val url: String,
    val maintenance: ProductMaintenance?,
    val split: ProductSplit?,
    val addedToCartPreview: Image?,
    val collaboration: ProductCollaboration?,
    val categoryId: Int?
): Parcelable, ProductSummary, ProductOffer {

    // Rebuilds an instance by reading values in the same order that writeToParcel writes them.
    // Adding, removing or swapping one read without the matching write shifts every later read.
    // Each list is read as a count and then that many items, so a count of 3 is followed by three
    // Image payloads. readString()!! throws NullPointerException on a null string, and valueOf
    // throws IllegalArgumentException when a stored name matches no ScreenType or Sex constant.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<ProductTag>().apply { repeat(parcel.readInt()) { add(ProductTag.CREATOR.createFromParcel(parcel)) } },
        ScreenType.valueOf(parcel.readString()!!),
        parcel.readInt(),
        ArrayList<ProductColor>().apply { repeat(parcel.readInt()) { add(ProductColor.CREATOR.createFromParcel(parcel)) } },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcelableCreator<ProductGoogleAdwords>().createFromParcel(parcel),
        parcel.readInt()
          .takeIf { it != 0 }
          ?.let { ProductVideoVimeo.CREATOR.createFromParcel(parcel) },
        ArrayList<Image>().apply { repeat(parcel.readInt()) { add(Image.CREATOR.createFromParcel(parcel)) } },
        parcel.run { List(readInt()) { Image.CREATOR.createFromParcel(this) } },
        parcel.run { List(readInt()) { ProductSize.CREATOR.createFromParcel(this) } },
        ProductColor.CREATOR.createFromParcel(parcel),
        parcel.readInt()
            .takeIf { it != 0 }
            ?.let { parcelableCreator<ProductMaterialFeature>().createFromParcel(parcel) },
        parcel.readInt()
            .takeIf { it != 0 }
            ?.let { parcelableCreator<ProductMaterialFeature>().createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readInt() != 0,
        Info.CREATOR.createFromParcel(parcel),
        parcel.run { List(readInt()) { ProductVideo.CREATOR.createFromParcel(this) } },
        ArrayList<ModelParams>().apply { repeat(parcel.readInt()) { add(ModelParams.CREATOR.createFromParcel(parcel)) } },
        parcel.run { List(readInt()) { Image.CREATOR.createFromParcel(this) } },
        ArrayList<Image>().apply { repeat(parcel.readInt()) { add(Image.CREATOR.createFromParcel(parcel)) } },
        Sex.valueOf(parcel.readString()!!),
        ArrayList<ModelParams>().apply { repeat(parcel.readInt()) { add(ModelParams.CREATOR.createFromParcel(parcel)) } },
        ArrayList<CareText>().apply { repeat(parcel.readInt()) { add(CareText.CREATOR.createFromParcel(parcel)) } },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<ProductId>().apply { repeat(parcel.readInt()) { add(parcelableCreator<ProductId>().createFromParcel(parcel)) } },
        parcel.readInt()
            .takeIf { it != 0 }
            ?.let { ProductSize.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readInt()
            .takeIf { it != 0 }
            ?.let { parcelableCreator<ProductMaintenance>().createFromParcel(parcel) },
        parcel.readInt()
            .takeIf { it != 0 }
            ?.let { ProductSplit.CREATOR.createFromParcel(parcel) },
        parcel.readInt()
            .takeIf { it != 0 }
            ?.let { Image.CREATOR.createFromParcel(parcel) },
        parcel.readInt()
            .takeIf { it != 0 }
            ?.let { parcelableCreator<ProductCollaboration>().createFromParcel(parcel) },
        parcel.readInt()
            .takeIf { it != 0 }
            ?.let { parcel.readInt() }
    )

    // Writes every field in the order the Parcel constructor reads them. Each list becomes its
    // size followed by each element's own writeToParcel output; for example, two tags are written
    // as the int 2 and then two ProductTag payloads.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(article)
        parcel.writeString(title)
        parcel.writeInt(tags.size)
        tags.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(screen.name)
        parcel.writeInt(colorId)
        parcel.writeInt(colors.size)
        colors.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(discountPrice)
        parcel.writeInt(price)
        parcel.writeInt(if (inWishlist) 1 else 0)
        parcel.writeString(isAvailableTitle)
        parcel.writeInt(if (isAvailableOnline) 1 else 0)
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeInt(if (isPreorderAvailable) 1 else 0)
        parcel.writeInt(if (isOfflineShipmentAvailable) 1 else 0)
        parcel.writeInt(if (isCncAvailable) 1 else 0)
        parcel.writeInt(if (isComingSoon) 1 else 0)
        parcel.writeInt(if (isAvailableInStores) 1 else 0)
        ga.writeToParcel(parcel, flags)
        // Each nullable object is written as 1 followed by its payload, or as a single 0. On the
        // reading side, takeIf { it != 0 } skips the payload read when it sees 0, so the flag and
        // the payload must stay paired on both sides.
        if (video != null) {
            parcel.writeInt(1)
            video.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // images and zoomImages are ArrayList, while preview and regularImages are List. The
        // constructor builds the matching collection type for each, so changing one property's
        // type also means changing its read.
        parcel.writeInt(images.size)
        images.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(preview.size)
        preview.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(productSizes.size)
        productSizes.forEach { it.writeToParcel(parcel, flags) }
        // selectedColor, ga and info are non-null and are written without a presence flag, so the
        // reader reads their payload unconditionally at this position.
        selectedColor.writeToParcel(parcel, flags)
        if (pilling != null) {
            parcel.writeInt(1)
            pilling.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (compressibility != null) {
            parcel.writeInt(1)
            compressibility.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(isAvailableTextColor)
        parcel.writeInt(if (isSizeTableAvailable) 1 else 0)
        info.writeToParcel(parcel, flags)
        parcel.writeInt(videos.size)
        videos.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(modelParams.size)
        modelParams.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(regularImages.size)
        regularImages.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(zoomImages.size)
        zoomImages.forEach { it.writeToParcel(parcel, flags) }
        // Stored as the constant name, so a parcel written before a Sex constant is renamed fails
        // in valueOf when it is read.
        parcel.writeString(sex.name)
        parcel.writeInt(measurements.size)
        measurements.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(care.size)
        care.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(material)
        parcel.writeString(description)
        parcel.writeString(itemsDescription)
        // Written with ProductId's own writeToParcel and read back through
        // parcelableCreator<ProductId>(), which finds that type's Parcelable.Creator at runtime.
        // Both sides must produce and consume the same layout.
        parcel.writeInt(productsOnModel.size)
        productsOnModel.forEach { it.writeToParcel(parcel, flags) }
        if (selectedSize != null) {
            parcel.writeInt(1)
            selectedSize.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(url)
        if (maintenance != null) {
            parcel.writeInt(1)
            maintenance.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (split != null) {
            parcel.writeInt(1)
            split.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (addedToCartPreview != null) {
            parcel.writeInt(1)
            addedToCartPreview.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (collaboration != null) {
            parcel.writeInt(1)
            collaboration.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // categoryId is a nullable Int, so it gets a flag followed by the int. The value 42 is
        // written as 1 and then 42, while null is written as a single 0 and the reader returns
        // null without a second read.
        if (categoryId != null) {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        } else {
            parcel.writeInt(0)
        }
    }

    // Returning 0 declares that the parcel carries no file descriptors that would need the
    // CONTENTS_FILE_DESCRIPTOR bit.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR so that Android's Parcelable machinery and code calling
    // ProductFull.CREATOR can find it. createFromParcel simply delegates to the Parcel
    // constructor.
    companion object CREATOR : Parcelable.Creator<ProductFull> {
        override fun createFromParcel(parcel: Parcel): ProductFull {
            return ProductFull(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<ProductFull?> {
            return arrayOfNulls(size)
        }
    }

    // The getters below implement interface members by returning existing fields under different
    // names. For example, isOnSale returns isAvailableInStores and balance returns price, so code
    // reading through the interface sees the mapped field's value.
    override val isOnSale: Boolean
        get() = isAvailableInStores
    override val isPreorderAllowed: Boolean
        get() = isCncAvailable
    // limit returns discountPrice in the same way, so both prices are reachable through the
    // interface names.
    override val balance: Int
        get() = price
    override val limit: Int
        get() = discountPrice
    override val adwords: ProductGoogleAdwords
        get() = ga
    // isSoldOut returns isAvailable unchanged, so it is true exactly when isAvailable is true.
    override val isSoldOut: Boolean
        get() = isAvailable
    override val sizes: List<ProductSize>
        get() = productSizes
    override val isFavorite: Boolean
        get() = isAvailableOnline
    // isHidden reads inWishlist, and isFavorite above reads isAvailableOnline.
    override val isHidden: Boolean
        get() = inWishlist
    override val isNew: Boolean
        get() = isPreorderAvailable
    // None of these getters is written to the parcel, because each one is recomputed from a field
    // that already is.
    override val isDiscontinued: Boolean
        get() = isComingSoon
}
