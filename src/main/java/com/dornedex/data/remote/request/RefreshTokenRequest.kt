/*
 * Wraps one refresh token for JSON encoding and Parcelable passing.
 */
package com.dornedex.data.remote.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key is refresh_token, not the property name.
 */
@Parcelize
@Serializable
data class RefreshTokenRequest(
    @SerialName("refresh_token")
    val refreshToken: String,
): Parcelable
