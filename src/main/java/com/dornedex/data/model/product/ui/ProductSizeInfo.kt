/*
 * A Parcelable bundle of a product's sizes, discount price, size-table flag and item description,
 * generated by the Parcelize plugin.
 */
package com.dornedex.data.model.product.ui

import android.os.Parcelable
import com.dornedex.data.model.product.ProductSize
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductSizeInfo(
    val sizes: List<ProductSize>,
    val discountPrice: Int,
    val hasSizeTable: Boolean,
    val itemsDescription: String,
) : Parcelable
