/*
 * Serializable envelope for list payloads; a missing total defaults to result's size, or 0 when
 * result is null.
 */
package com.dornedex.data.remote.response.base

import kotlinx.serialization.Serializable

@Serializable
class ListObjectResponse<T>(
    val success: Boolean,
    val result: List<T>?,
    val total: Int = result?.size ?: 0,
)
