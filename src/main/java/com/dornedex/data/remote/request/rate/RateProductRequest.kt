/*
 * Product rating, keyed by barcode, with an integer rank and comment; with no SerialName, JSON
 * keys match property names.
 */
package com.dornedex.data.remote.request.rate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class RateProductRequest(
    val barcode: Long,
    val rank: Int,
    val comment: String
) : Parcelable
