/*
 * Declares the Retrofit calls for the auth server: two form-encoded POSTs to the same token path,
 * told apart by the grant type and fields the caller sends, plus a logout call.
 */
package ru.tinkoff.dolyame.sdk.internal.datasource.network.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import ru.tinkoff.dolyame.sdk.internal.datasource.network.model.response.TokenResponse

interface AuthApi {

    /**
     * Renews a session from a refresh token; the caller builds the Authorization header value and
     * supplies the grant type, which AuthDataSourceImpl sets to refresh_token.
     */
    @FormUrlEncoded
    @POST("/auth/token")
    suspend fun refreshToken(
        @Header("Authorization") authorizationHeader: String,
        @Field("client_id") clientId: String,
        @Field("refresh_token") refreshToken: String,
        @Field("device_id") deviceId: String,
        @Field("fingerprint") fingerprint: String,
        @Field("grant_type") grantType: String,
        @Field("client_version") clientVersion: String,
        @Field("vendor") vendor: String,
    ): TokenResponse

    /**
     * Trades an authorization code plus its PKCE verifier for tokens; the SSO session travels in
     * the Cookie header rather than as a form field.
     */
    @FormUrlEncoded
    @POST("/auth/token")
    suspend fun exchangeCode(
        @Header("Authorization") authorizationHeader: String,
        @Header("Cookie") cookieHeader: String,
        @Field("grant_type") grantType: String,
        @Field("code_verifier") codeVerifier: String,
        @Field("client_id") clientId: String,
        @Field("code") authCode: String,
        @Field("redirect_uri") redirectUri: String,
    ): TokenResponse

    /**
     * Sends the ID token as a query parameter and declares no result, so callers only see success
     * or a thrown failure.
     */
    @POST("/auth/logout")
    suspend fun logout(
        @Query("id_token_hint") idToken: String
    )
}
