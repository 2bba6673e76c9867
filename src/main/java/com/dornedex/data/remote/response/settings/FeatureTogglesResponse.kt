/*
 * Groups both nullable toggle objects, which are read from the JSON keys certificate and catalog.
 */
package com.dornedex.data.remote.response.settings

import kotlinx.serialization.Serializable

@Serializable
data class FeatureTogglesResponse(
    val certificate: FeatureToggleCertificateResponse?,
    val catalog: FeatureToggleCatalogResponse?
)
