package ru.tinkoff.dolyame.sdk.internal.datasource.network.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Payload of the ID token JWT: the SSO id of the user. */
@Serializable
internal data class IdToken(
    @SerialName("sub")
    val ssoId: String,
)
