/*
 * Models a search analytics event as a kotlinx.serialization data class, so a Json encoder can
 * turn its properties into a request body. The secondary constructor forwards to the primary one
 * with the fixed fields filled in, while the primary constructor lets every field be set.
 */
package com.dornedex.data.remote.request.diginetica

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Four properties are written under other keys: currentLocation as location, previousLocation as
 * referer, userGuid as userGUID and viewScreenId as viewGUID. The rest keep their Kotlin names,
 * and pageNumber is sent as a string, not a number.
 */
@Serializable
data class SearchDigineticaAnalyticRequest(
    val eventType: String,
    val apiKey: String,
    val sessionId: String,
    val userId: String?,
    @SerialName("location")
    val currentLocation: String?,
    @SerialName("referer")
    val previousLocation: String?,
    val regionId: String?,
    @SerialName("userGUID")
    val userGuid: String,
    @SerialName("viewGUID")
    val viewScreenId: String,
    val channel: String,
    val anyQueryWorked: Boolean?,
    val searchTerm: String,
    val originalSearchTerm: String,
    val pageNumber: String,
    val pageProducts: List<Int>?,
    val isFromRedirect: Boolean
) {
    // Fills in the fixed API key, mobile channel and first page; regionId is left empty.
    constructor(
        eventType: String,
        sessionId: String,
        userId: String?,
        currentLocation: String?,
        previousLocation: String?,
        userGuid: String,
        viewScreenId: String,
        anyQueryWorked: Boolean?,
        searchTerm: String,
        originalSearchTerm: String,
        pageProducts: List<Int>?,
        isFromRedirect: Boolean
    ) : this(
        eventType,
        "YOUR_API_KEY",
        sessionId,
        userId,
        currentLocation,
        previousLocation,
        null,
        userGuid,
        viewScreenId,
        "MOBILE_APP",
        anyQueryWorked,
        searchTerm,
        originalSearchTerm,
        "1",
        pageProducts,
        isFromRedirect
    )
}
