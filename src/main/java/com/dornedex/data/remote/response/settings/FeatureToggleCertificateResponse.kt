/*
 * Deserializes the certificate toggle, with the show_user_email JSON key filling the nullable
 * isShowUserEmail.
 */
package com.dornedex.data.remote.response.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeatureToggleCertificateResponse(
    @SerialName("show_user_email")
    val isShowUserEmail: Boolean?
)
