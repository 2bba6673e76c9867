/*
 * Holds a nullable popup title and text read from snake_case keys; being Parcelable lets it pass
 * through Android Bundles.
 */
package com.dornedex.data.remote.response.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ProductMaterialFeatureDetailsResponse(
    @SerialName("popup_title") val popupTitle: String?,
    @SerialName("popup_text") val popupText: String?,
): Parcelable
