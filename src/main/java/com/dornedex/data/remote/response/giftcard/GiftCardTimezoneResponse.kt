/*
 * Timezone description decoded with kotlinx.serialization. The SerialName annotations map the JSON
 * keys to properties, and every field accepts a JSON null.
 */
package com.dornedex.data.remote.response.giftcard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GiftCardTimezoneResponse(
    @SerialName("timezone_title") val title: String?,
    @SerialName("msk_title") val mskTitle: String?,
    @SerialName("gmt") val gmt: Int?,
    @SerialName("label") val label: String?,
    @SerialName("gmt_time") val gmtTime: String?,
)
