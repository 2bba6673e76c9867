/*
 * Holds the mobile video link, read from the JSON key url_mobile, which may be null.
 */
package com.dornedex.data.remote.response.dashboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DashboardVideoResponse(
    @SerialName("url_mobile")
    val url: String?,
)
