/*
 * Maps the lowercase JSON size kinds "clothes" and "shoes" to constants.
 */
package com.dornedex.data.model.size

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SizeType {
    @SerialName("clothes") CLOTHES,
    @SerialName("shoes") SHOES
}
