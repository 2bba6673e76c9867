/*
 * Builds the body of an analytics event for a product card. It carries the same session, user,
 * location and screen fields as DigineticaAnalyticRequest under the same JSON keys. It adds the
 * product's availability, id and name, and its secondary constructor fills the fixed fields in the
 * same way.
 */
package com.dornedex.data.remote.request.diginetica

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * availability is written as a JSON boolean and productId as a number, so isAvailable = true with
 * productId = 42 gives "availability":true,"productId":42. productName is non-null, so a product
 * without a name still needs some string. The secondary constructor keeps the primary parameter
 * order except for the apiKey, regionId and channel slots, which it fills itself.
 */
@Serializable
data class ProductCardDigineticaRequest(
    @SerialName("eventType")
    val eventType: String,
    @SerialName("apiKey")
    val apiKey: String,
    @SerialName("sessionId")
    val sessionId: String,
    @SerialName("userId")
    val userId: String?,
    @SerialName("location")
    val currentLocation: String?,
    @SerialName("referer")
    val previousLocation: String?,
    @SerialName("regionId")
    val regionId: String?,
    @SerialName("userGUID")
    val userGuid: String,
    @SerialName("viewGUID")
    val viewScreenId: String,
    @SerialName("channel")
    val channel: String,
    @SerialName("availability")
    val isAvailable: Boolean,
    @SerialName("productId")
    val productId: Int,
    @SerialName("productName")
    val productName: String
) {
    // Fills in the fixed API key and channel; the region is left unset
    constructor(
        eventType: String,
        sessionId: String,
        userId: String?,
        currentLocation: String?,
        previousLocation: String?,
        userGuid: String,
        viewScreenId: String,
        isAvailable: Boolean,
        productId: Int,
        productName: String
    ) : this(
        eventType,
        "YOUR_DIGINETICA_API_KEY",
        sessionId,
        userId,
        currentLocation,
        previousLocation,
        null,
        userGuid,
        viewScreenId,
        "MOBILE_APP",
        isAvailable,
        productId,
        productName
    )
}
