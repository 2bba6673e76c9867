/*
 * Serializable payload holding a timeout, which defaults to zero when absent.
 */
package com.dornedex.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class CodeMessageResponse(
    val timeout: Long = 0L
)
