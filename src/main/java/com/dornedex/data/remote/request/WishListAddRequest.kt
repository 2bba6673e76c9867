/*
 * Request body holding one article string, both serializable and parcelable for passing in
 * Bundles.
 */
package com.dornedex.data.remote.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class WishListAddRequest (
    val article:String
):Parcelable
