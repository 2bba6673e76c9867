/*
 * Deserializes nullable product maintenance details, using the property names as JSON keys because
 * no SerialName is given.
 */
package com.dornedex.data.remote.response.product

import kotlinx.serialization.Serializable

@Serializable
data class ProductMaintenanceResponse(
    val alias: String?,
    val title: String?,
    val video: String?,
    val videoPreview: String?,
    val detailsUrl: String?
)
