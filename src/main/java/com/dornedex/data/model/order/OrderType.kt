/*
 * Maps the JSON order kind strings to four constants; "cnclight" reads as CLICK_COLLECT, and
 * "certificate" as CERTIFICATE.
 */
package com.dornedex.data.model.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OrderType {
    @SerialName("preorder") PREORDER,
    @SerialName("cnclight") CLICK_COLLECT,
    @SerialName("order") ORDER,
    @SerialName("certificate") CERTIFICATE
}
