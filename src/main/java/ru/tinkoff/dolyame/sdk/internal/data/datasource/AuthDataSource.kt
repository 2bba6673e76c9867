/*
 * Obtains an AuthSession from SSO in one of two ways: by refreshing with a stored refresh token
 * plus client and device data, or by exchanging an authorization code together with its PKCE code
 * verifier.
 */
package ru.tinkoff.dolyame.sdk.internal.data.datasource

import ru.tinkoff.dolyame.sdk.internal.model.AuthSession

/** Источник токенов SSO */
internal interface AuthDataSource {
    suspend fun refreshToken(
        clientVersion: String,
        clientId: String,
        refreshToken: String,
        deviceId: String,
        fingerprint: String
    ): AuthSession

    suspend fun exchangeCode(
        clientId: String,
        ssoSessionId: String,
        codeVerifier: String,
        authCode: String
    ): AuthSession
}
