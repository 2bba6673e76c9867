/*
 * Parcelable popup title and text, nested inside ProductMaterialFeature.
 */
package com.dornedex.data.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductMaterialFeatureDetails(
    val popupTitle: String,
    val popupText: String
): Parcelable
