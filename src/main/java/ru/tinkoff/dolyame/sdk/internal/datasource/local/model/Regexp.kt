/*
 * Serializable holder for one regular expression pattern string read from config JSON.
 */
package ru.tinkoff.dolyame.sdk.internal.datasource.local.model

import kotlinx.serialization.Serializable

@Serializable
internal data class Regexp(
    val regexp: String
)
