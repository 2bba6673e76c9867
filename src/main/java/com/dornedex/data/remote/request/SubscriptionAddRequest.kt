/*
 * Request body holding one Long barcode, both serializable and parcelable between Android
 * components.
 */
package com.dornedex.data.remote.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SubscriptionAddRequest (
    val barcode: Long
): Parcelable
