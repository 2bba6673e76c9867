/*
 * Builds the JSON body of an analytics event request. kotlinx.serialization writes each property
 * under its @SerialName key, so currentLocation, previousLocation, userGuid and viewScreenId go
 * out as location, referer, userGUID and viewGUID. The secondary constructor takes only the
 * per-event values and fills in the rest.
 */
package com.dornedex.data.remote.request.diginetica

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * userId, location, referer and regionId are nullable but have no default value. Each is always
 * written, and with default Json settings a null value is written as an explicit null rather than
 * left out.
 */
@Serializable
data class DigineticaAnalyticRequest(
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
    )
}
