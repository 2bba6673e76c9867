/*
 * Implements AuthDataSource over AuthApi. Each method builds a Basic Authorization header from the
 * client id, fills in a fixed grant type and the other constant fields, calls the token endpoint
 * and packs the reply into an AuthSession. Code exchange also decodes the returned ID token with
 * the shared Json instance to pull out the SSO id.
 */
package ru.tinkoff.dolyame.sdk.internal.datasource.network.datasource

import android.util.Base64

import kotlinx.serialization.json.Json

import ru.tinkoff.dolyame.sdk.internal.data.datasource.AuthDataSource
import ru.tinkoff.dolyame.sdk.internal.datasource.network.api.AuthApi
import ru.tinkoff.dolyame.sdk.internal.datasource.network.model.response.IdToken
import ru.tinkoff.dolyame.sdk.internal.model.AuthSession

internal class AuthDataSourceImpl(
    private val authApi: AuthApi,
    private val json: Json
) : AuthDataSource {

    override suspend fun refreshToken(
        clientVersion: String,
        clientId: String,
        refreshToken: String,
        deviceId: String,
        fingerprint: String
    ): AuthSession {
        // Basic credentials are the client id followed by a colon, meaning an empty password;
        // client id app gives Basic YXBwOg==. NO_WRAP keeps the Base64 on one line, so no newline
        // ends up in the header.
        val credentials = Base64.encodeToString("$clientId:".toByteArray(), Base64.NO_WRAP)
        val response = authApi.refreshToken(
            authorizationHeader = "Basic $credentials",
            clientId = clientId,
            refreshToken = refreshToken,
            deviceId = deviceId,
            fingerprint = fingerprint,
            grantType = "refresh_token",
            clientVersion = clientVersion,
            vendor = "bnpl_sdk_android"
        )

        return AuthSession(
            accessToken = response.accessToken,
            refreshToken = response.refreshToken,
            idToken = response.idToken,
            ssoId = "",
            expiresIn = response.expiresIn
        )
    }

    override suspend fun exchangeCode(
        clientId: String,
        ssoSessionId: String,
        codeVerifier: String,
        authCode: String
    ): AuthSession {
        val credentials = Base64.encodeToString("$clientId:".toByteArray(), Base64.NO_WRAP)

        val response = authApi.exchangeCode(
            authorizationHeader = "Basic $credentials",
            cookieHeader = "SSO_SESSION=$ssoSessionId",
            grantType = "authorization_code",
            codeVerifier = codeVerifier,
            clientId = clientId,
            authCode = authCode,
            redirectUri = "bnplsdk://auth/callback"
        )

        // The SSO id is read from the payload (second part) of the ID token JWT.
        val idTokenParts = response.idToken.split(Regex("\\.")).dropLastWhile { it.isEmpty() }
        // A JWT has exactly three dot-separated parts; trailing empty pieces were already dropped,
        // so a.b.c. still counts as three. Any other count makes check throw
        // IllegalStateException, and no session is returned.
        check(idTokenParts.size == 3) { "not a JSON Web Token" }
        // URL_SAFE matches the JWT alphabet, which uses - and _ in place of + and /.
        val decodedBytes = Base64.decode(idTokenParts[1], Base64.URL_SAFE)
        val decodedString = String(decodedBytes, Charsets.UTF_8)
        // A payload that IdToken's serializer rejects makes this throw as well.
        val idToken = json.decodeFromString(IdToken.serializer(), decodedString)

        return AuthSession(
            accessToken = response.accessToken,
            refreshToken = response.refreshToken,
            idToken = response.idToken,
            ssoId = idToken.ssoId,
            expiresIn = response.expiresIn
        )
    }
}
