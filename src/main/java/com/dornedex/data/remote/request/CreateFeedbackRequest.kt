/*
 * Request body for feedback with a rank, contact details and text; every field is nullable but has
 * no default, so each must be passed.
 */
package com.dornedex.data.remote.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CreateFeedbackRequest(
    val rank: Int?,
    val name: String?,
    val city: String?,
    val phone: String?,
    val email: String?,
    val text: String?
): Parcelable
