/*
 * Image kinds as JSON names them, decoded with kotlinx.serialization through the SerialName on
 * each constant.
 */
package com.dornedex.data.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@OptIn(ExperimentalSerializationApi::class)
@Serializable
enum class ImageType {
    @SerialName("regular") REGULAR,
    @SerialName("vertical") VERTICAL,
    @SerialName("small") SMALL,
    @SerialName("zoom") ZOOM,
    @SerialName("list") LIST,
    @SerialName("added_to_cart") ADD_TO_CART,
    /**
     * Decodes from either "mobile_app" or "selector_mobile" but always encodes as "mobile_app";
     * JsonNames is why the experimental opt-in is needed.
     */
    @SerialName("mobile_app") @JsonNames("mobile_app", "selector_mobile") MOBILE
}
