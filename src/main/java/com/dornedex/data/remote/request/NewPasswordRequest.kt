/*
 * Holds an old and a new password, encodable with kotlinx.serialization and passable as a
 * Parcelable.
 */
package com.dornedex.data.remote.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName gives the camelCase properties the snake_case JSON keys old_password and
 * new_password.
 */
@Parcelize
@Serializable
data class NewPasswordRequest(
    @SerialName("old_password")
    val oldPassword: String,
    @SerialName("new_password")
    val newPassword: String,
) : Parcelable
