/*
 * Serializable envelope for a single payload; total defaults to 0 when absent.
 */
package com.dornedex.data.remote.response.base

import kotlinx.serialization.Serializable

@Serializable
class ObjectResponse<T>(
    val success: Boolean,
    val result: T,
    val total: Int = 0,
)
