/*
 * Carries only a login, encodable to JSON and passable as a Parcelable.
 */
package com.dornedex.data.remote.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class RestorePasswordRequest(
    val login: String,
) : Parcelable
