/*
 * Targets an app link can name, decoded from the snake_case strings in SerialName; renaming a
 * constant leaves its JSON name unchanged.
 */
package com.dornedex.data.model.applinks

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AppLinksType {
    @SerialName("product") PRODUCT,
    @SerialName("categories") CATEGORIES,
    @SerialName("search_results") SEARCH_RESULTS,
    @SerialName("wishlist") WISHLIST,
    @SerialName("cart") CART,
    @SerialName("gift_certificate") GIFT_CERTIFICATE
}
