/*
 * Pairs a nullable feature title with nullable popup details, and is serializable and Parcelable
 * like the nested details type.
 */
package com.dornedex.data.remote.response.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ProductMaterialFeatureResponse(
    val title: String?,
    val details: ProductMaterialFeatureDetailsResponse?,
): Parcelable
