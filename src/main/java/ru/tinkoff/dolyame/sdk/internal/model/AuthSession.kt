package ru.tinkoff.dolyame.sdk.internal.model

/** Токены сессии, выданные SSO */
internal data class AuthSession(
    val accessToken: String,
    val refreshToken: String,
    val idToken: String,
    val ssoId: String,
    val expiresIn: Long,
)
