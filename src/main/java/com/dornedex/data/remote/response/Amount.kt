/*
 * Pairs a nullable value and currency; EMPTY holds 0 and an empty currency.
 */
package com.dornedex.data.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Amount(
    @SerialName("value") val value: Int?,
    @SerialName("currency") val currency :String?,
) {
    constructor() : this(0, "")

    companion object {
        // @JvmField lets Java read EMPTY as a static field.
        @JvmField
        val EMPTY = Amount()
    }
}
