/*
 * Deserializes the catalog toggle, a nullable flag read from the banner_certificate JSON key.
 */
package com.dornedex.data.remote.response.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeatureToggleCatalogResponse(
    @SerialName("banner_certificate")
    val bannerCertificate: Boolean?
)
