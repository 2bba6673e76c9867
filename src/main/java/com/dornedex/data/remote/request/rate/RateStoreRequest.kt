/*
 * Store rating payload that serializes to JSON with snake_case keys and is Parcelable, so it can
 * pass through Android Bundles.
 */
package com.dornedex.data.remote.request.rate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Reasons serialize as a JSON array of integers.
 */
@Parcelize
@Serializable
data class RateStoreRequest(
    @SerialName("client_id")
    val clientId: Int,
    val rate: String,
    val reasons: List<Int>,
    val comment: String,
    @SerialName("store_id")
    val storeId: Int
) : Parcelable
