/*
 * Decodes one gift card option, mapping the JSON key id to its type beside a title.
 */
package com.dornedex.data.remote.response.giftcard

import com.dornedex.data.model.giftcard.GiftCardOptionType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GiftCardOptionTitleResponse(
    @SerialName("id") val type: GiftCardOptionType?,
    val title: String?,
)
