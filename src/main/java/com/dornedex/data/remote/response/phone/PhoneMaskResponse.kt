/*
 * Decodes the phone mask payload, where any field may be null, and converts it into the non-null
 * PhoneMask model.
 */
package com.dornedex.data.remote.response.phone

import com.dornedex.data.model.phone.PhoneMask
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PhoneMaskResponse(
    val masks: List<String>?,
    val prefix: String?,
    @SerialName("primary_mask")
    val primaryMask: String?
) {
    companion object {
        /**
         * Each null becomes an empty string or an empty list.
         */
        fun PhoneMaskResponse.toPhoneMask(): PhoneMask {
            return PhoneMask(
                prefix = prefix.orEmpty(),
                primaryMask = primaryMask.orEmpty(),
                masks = masks ?: listOf()
            )
        }
    }
}
