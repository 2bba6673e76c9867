/*
 * Wraps one required regexp string, decoded by kotlinx.serialization from an object with that key.
 */
package ru.tinkoff.dolyame.sdk.internal.datasource.network.model.response

import kotlinx.serialization.Serializable

@Serializable
internal data class Regexp(
    val regexp: String,
)
