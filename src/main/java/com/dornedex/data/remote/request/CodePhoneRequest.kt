/*
 * Request body carrying an optional phone number and code, each defaulting to null when omitted.
 */
package com.dornedex.data.remote.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CodePhoneRequest(
    val phone: String? = null,
    val code: String? = null
): Parcelable
