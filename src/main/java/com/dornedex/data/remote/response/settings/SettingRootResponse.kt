/*
 * Deserializes the root settings payload, reading settings and the hyphenated "feature-toggle" key
 * into nullable nested responses.
 */
package com.dornedex.data.remote.response.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SettingRootResponse(
    val settings: SettingsResponse?,
    @SerialName("feature-toggle") val featureToggles: FeatureTogglesResponse?
)
