/*
 * Gift card list filters; the only constant, ACTIVE, decodes from "active".
 */
package com.dornedex.data.model.giftcard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class GiftCardFilterTypeList {
    @SerialName("active") ACTIVE
}
