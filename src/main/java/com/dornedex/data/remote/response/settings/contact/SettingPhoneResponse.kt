/*
 * One phone contact: a number and its description, either of which may be null.
 */
package com.dornedex.data.remote.response.settings.contact

import kotlinx.serialization.Serializable

@Serializable
data class SettingPhoneResponse(
    val phone: String?,
    val description: String?
)
