/*
 * Holds one line of a placed order and exposes it through the ProductItem interface, so code
 * written against ProductItem can read order lines; several interface members are answered from
 * order fields under other names. Identity for list diffing is the id alone, while content
 * sameness is full field equality, including the mutable isSelected flag. No change payload is
 * produced, so any content difference counts as a whole-item change.
 */
package com.dornedex.data.model.order

import com.dornedex.data.model.Image
import com.dornedex.data.model.color.ProductColor
import com.dornedex.data.model.product.ProductGoogleAdwords
import com.dornedex.data.model.product.ProductItem
import com.dornedex.data.model.product.ProductTag

class ItemOrder(
    override val id: Int,
    override val article: String,
    val modelId: Int,
    override val barcode: Long,
    override val title: String,
    override val tags: List<ProductTag>,
    override val colors: List<ProductColor>,
    override val discountPrice: Int,
    override val price: Int,
    val preview: String,
    val previewNew: List<Image>,
    override val selectedColorId: Int,
    val selectedSizeId: String,
    override val count: Int,
    val ga: ProductGoogleAdwords,
    val isPresent: Boolean,
    val selectedColor: ProductColor?,
    override val isCnc: Boolean,
    val canBeMarked: Boolean,
    val canBeReturned: Boolean,
    val rowReceipt: Int,
    val haveHeader: Boolean
) : ProductItem {
    /**
     * This is the only mutable state in the class. It is part of equals, hashCode and toString, so
     * flipping it makes isContentSame return false against an otherwise identical copy. It also
     * changes the hash of an instance already stored in a hash-based collection.
     */
    var isSelected = false

    /**
     * These getters compute nothing; each returns a constructor field, so a ProductItem caller
     * reading limit gets discountPrice and one reading balance gets price.
     */
    override val isInStock: Boolean get() = isPresent

    override val isAvailable: Boolean get() = isCnc

    override val images: List<Image> get() = previewNew

    override val mainColor: ProductColor? get() = selectedColor

    override val brandId: Int get() = modelId

    override val slug: String get() = selectedSizeId

    override val limit: Int get() = discountPrice

    override val balance: Int get() = price

    override val description: String get() = preview

    override val adwords: ProductGoogleAdwords get() = ga

    /**
     * Matches on id only and accepts any ProductItem, so a different ProductItem class with the
     * same id also counts as the same item.
     */
    override fun isSameItem(other: ProductItem): Boolean {
        return id == other.id
    }

    /**
     * Delegates to equals below, which returns false for any other that is not an ItemOrder, even
     * when isSameItem returned true.
     */
    override fun isContentSame(other: ProductItem): Boolean {
        return this == other
    }

    /**
     * Compares every constructor field plus isSelected. Keep this list, hashCode and toString in
     * step when fields are added, or equal objects could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemOrder) return false

        if (id != other.id) return false
        if (article != other.article) return false
        if (modelId != other.modelId) return false
        if (barcode != other.barcode) return false
        if (title != other.title) return false
        if (tags != other.tags) return false
        if (colors != other.colors) return false
        if (discountPrice != other.discountPrice) return false
        if (price != other.price) return false
        if (preview != other.preview) return false
        if (previewNew != other.previewNew) return false
        if (selectedColorId != other.selectedColorId) return false
        if (selectedSizeId != other.selectedSizeId) return false
        if (count != other.count) return false
        if (ga != other.ga) return false
        if (isPresent != other.isPresent) return false
        if (selectedColor != other.selectedColor) return false
        if (isCnc != other.isCnc) return false
        if (canBeMarked != other.canBeMarked) return false
        if (canBeReturned != other.canBeReturned) return false
        if (rowReceipt != other.rowReceipt) return false
        if (isSelected != other.isSelected) return false
        if (haveHeader != other.haveHeader) return false
        return true
    }

    /**
     * Folds the same fields as equals, in the same order, with the usual 31 multiplier; Int
     * overflow simply wraps. The nullable selectedColor contributes 0 when absent.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + article.hashCode()
        result = 31 * result + modelId
        result = 31 * result + barcode.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + colors.hashCode()
        result = 31 * result + discountPrice
        result = 31 * result + price
        result = 31 * result + preview.hashCode()
        result = 31 * result + previewNew.hashCode()
        result = 31 * result + selectedColorId
        result = 31 * result + selectedSizeId.hashCode()
        result = 31 * result + count
        result = 31 * result + ga.hashCode()
        result = 31 * result + isPresent.hashCode()
        result = 31 * result + (selectedColor?.hashCode() ?: 0)
        result = 31 * result + isCnc.hashCode()
        result = 31 * result + canBeMarked.hashCode()
        result = 31 * result + canBeReturned.hashCode()
        result = 31 * result + rowReceipt
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + haveHeader.hashCode()
        return result
    }

    /**
     * Null means the diff gets no partial-update payload for this item.
     */
    override fun getChangePayload(other: ProductItem): Any? {
        return null
    }

    override fun toString(): String {
        return "ItemOrder(id=$id, article=$article, modelId=$modelId, barcode=$barcode, title=$title, tags=$tags, colors=$colors, discountPrice=$discountPrice, price=$price, preview=$preview, previewNew=$previewNew, selectedColorId=$selectedColorId, selectedSizeId=$selectedSizeId, count=$count, ga=$ga, isPresent=$isPresent, selectedColor=$selectedColor, isCnc=$isCnc, canBeMarked=$canBeMarked, canBeReturned=$canBeReturned, rowReceipt=$rowReceipt, isSelected=$isSelected, haveHeader=$haveHeader)"
    }
}
