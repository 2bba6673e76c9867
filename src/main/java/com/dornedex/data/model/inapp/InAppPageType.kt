/*
 * Pages an in-app message can target; value repeats each SerialName, so code that reads value gets
 * the same string the JSON used.
 */
package com.dornedex.data.model.inapp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class InAppPageType(val value: String) {
    @SerialName("main") MAIN("main"),
    @SerialName("categories") CATEGORIES("categories"),
    @SerialName("catalog") CATALOG("catalog"),
    @SerialName("cart") CART("cart"),
    @SerialName("product") PRODUCT("product"),
    @SerialName("contacts") CONTACTS("contacts")
}
