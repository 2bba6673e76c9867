/*
 * Wraps the single required link string of a response, decoded by kotlinx.serialization.
 */
package ru.tinkoff.dolyame.sdk.internal.datasource.network.model.response

import kotlinx.serialization.Serializable

@Serializable
internal data class RegisterLinkResponse(
    val link: String,
)
