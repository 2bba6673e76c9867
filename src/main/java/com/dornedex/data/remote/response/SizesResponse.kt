/*
 * Serializable sizes payload: an optional size type, a title and size strings.
 */
package com.dornedex.data.remote.response

import com.dornedex.data.model.size.SizeType
import kotlinx.serialization.Serializable

@Serializable
class SizesResponse(
    val type: SizeType?,
    val title: String?,
    val sizes: List<String>?
)
