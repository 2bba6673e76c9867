/*
 * Request body carrying a single url string, serializable with kotlinx.serialization.
 */
package com.dornedex.data.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class AppLinkRequest (
    val url: String
)
