/*
 * The server's SDK config: snake_case JSON keys map onto these fields; only base_url is required,
 * and a missing enabled decodes as false.
 */
package ru.tinkoff.dolyame.sdk.internal.datasource.network.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ConfigRemote(
    val enabled: Boolean = false,
    @SerialName("phone_regex")
    val phoneRegex: String? = null,
    @SerialName("base_url")
    val baseUrl: String,
    @SerialName("logo_url")
    val logoUrl: String? = null,
    @SerialName("support_url")
    val supportUrl: String? = null,
)
