/*
 * Deserializes a home settings payload that carries a single nullable Long named lifetime.
 */
package com.dornedex.data.remote.response.settings

import kotlinx.serialization.Serializable

@Serializable
data class SettingHomeResponse(
    val lifetime: Long?
)
