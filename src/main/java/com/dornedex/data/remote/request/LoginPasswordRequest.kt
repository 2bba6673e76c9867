/*
 * Holds a login and password that kotlinx.serialization can encode and that can pass between
 * Android components as a Parcelable.
 */
package com.dornedex.data.remote.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LoginPasswordRequest(
    val login: String,
    val password: String,
) : Parcelable
