/*
 * Media kinds a content item carries, decoded from lowercase JSON strings.
 */
package com.dornedex.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MediaContentType {
    @SerialName("image") IMAGE,
    @SerialName("video") VIDEO,
    @SerialName("undefine") UNDEFINE
}
