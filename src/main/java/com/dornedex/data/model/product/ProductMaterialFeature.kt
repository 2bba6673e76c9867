/*
 * Parcelable feature holding a title and nested popup details, which are Parcelable too.
 */
package com.dornedex.data.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductMaterialFeature(
    val title: String,
    val details: ProductMaterialFeatureDetails
): Parcelable
