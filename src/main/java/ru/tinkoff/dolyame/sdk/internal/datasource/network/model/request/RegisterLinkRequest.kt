/*
 * Serializable body for registering a link, with camelCase properties mapped to snake_case JSON
 * keys through SerialName.
 */
package ru.tinkoff.dolyame.sdk.internal.datasource.network.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * vendor has a fixed default; kotlinx.serialization leaves defaulted properties out of the output
 * unless encodeDefaults is enabled.
 */
@Serializable
data class RegisterLinkRequest(
    @SerialName("code_challenge")
    val codeChallenge: String,
    val phone: String,
    @SerialName("client_id")
    val clientId: String,
    @SerialName("device_id")
    val deviceId: String,
    @SerialName("client_version")
    val clientVersion: String,
    val vendor: String = "bnpl_sdk_android",
)
