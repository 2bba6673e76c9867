/*
 * Describes one cart item by barcode, serializable as JSON and parcelable for passing between
 * Android components.
 */
package com.dornedex.data.remote.request.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When omitted, quantity defaults to 1 and sourceType and sourceId default to null.
 */
@Parcelize
@Serializable
data class CartRequest(
    @SerialName("barcode")
    val selectedBarcode: Long,

    val quantity: Int = 1,

    val sourceType: String? = null,
    val sourceId: Long? = null
) : Parcelable
