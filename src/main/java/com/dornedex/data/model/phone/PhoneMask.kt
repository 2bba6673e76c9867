/*
 * Immutable phone input settings (a prefix, a primary mask and a list of masks) that
 * kotlinx.serialization can decode and Android can pass around as a Parcel.
 */
package com.dornedex.data.model.phone

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PhoneMask(
    val masks: List<String>,
    val prefix: String,
    val primaryMask: String
): Parcelable {
    companion object {
        /**
         * Fallback whose only entry in masks equals primaryMask.
         */
        val DEFAULT = PhoneMask(
            prefix = "+7",
            primaryMask = "(###)###-##-##",
            masks = listOf("(###)###-##-##")
        )
    }
}
