/*
 * Gender as JSON carries it: each constant decodes from several spellings but encodes only as its
 * lowercase SerialName.
 */
package com.dornedex.data.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@OptIn(ExperimentalSerializationApi::class)
@Serializable
enum class Sex {
    /**
     * Also accepts "woman" and "WOMAN"; the SerialName is repeated in JsonNames so that it is
     * still accepted when decoding.
     */
    @SerialName("female") @JsonNames("female", "FEMALE", "woman", "WOMAN") FEMALE,
    @SerialName("male") @JsonNames("male", "MALE", "man", "MAN") MALE,
    @SerialName("undefine") @JsonNames("undefine", "UNDEFINE") UNDEFINE
}
