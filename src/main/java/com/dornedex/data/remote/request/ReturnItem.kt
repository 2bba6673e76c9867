/*
 * Payload pairing a Long barcode with a list of reason ids; reasonId is serialized under the key
 * reason_id.
 */
package com.dornedex.data.remote.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ReturnItem(
    val barcode: Long,
    @SerialName("reason_id") val reasonId: List<Int>
): Parcelable
