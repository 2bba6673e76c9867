package com.dornedex.data.remote.response.base

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * A list under "result"; the answers name it "items", "products", "messages" or "reasons", and
 * each of those names reads the same list.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
class ListWrapperResponse<T>(
    val success: Boolean,
    val total: Int? = null,
    val result: Items<T>,
) {
    @Serializable
    class Items<T>(
        @JsonNames("items", "products", "messages", "reasons") val items: List<T> = emptyList(),
    ) {
        val products: List<T> get() = items
        val messages: List<T> get() = items
        val reasons: List<T> get() = items
    }
}
