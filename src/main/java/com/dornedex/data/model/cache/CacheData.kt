/*
 * Pairs a value with its save time, serialized under keys data and time.
 */
package com.dornedex.data.model.cache

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CacheData<T>(
    @SerialName("data")
    val value: T,
    @SerialName("time")
    val saveTime: Long,
)
