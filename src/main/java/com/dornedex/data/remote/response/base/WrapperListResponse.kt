/*
 * Serializable envelope whose result nests a list beside a nullable correction string, with a
 * nullable total.
 */
package com.dornedex.data.remote.response.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
class WrapperListResponse<T>(
    val success: Boolean,
    val total: Int?,
    val result: DataList<T>,
) {
    @Serializable
    data class DataList<T>(
        @SerialName("items") @JsonNames("items", "pickup_points", "payment_types") val list: List<T>,
        @SerialName("correction") val correctionDiginetica: String?,
    )
}
