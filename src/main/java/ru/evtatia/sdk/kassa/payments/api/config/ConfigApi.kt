/*
 * Declares a Retrofit GET for the remote configuration that sends the caller's Accept-Language
 * value and returns a Result.
 */
package ru.evtatia.sdk.kassa.payments.api.config

import retrofit2.http.GET
import retrofit2.http.Header

import ru.evtatia.sdk.kassa.payments.api.model.config.GetConfigResponse

internal interface ConfigApi {
    @GET("/api/merchant-profile/v1/remote-config/msdk")
    suspend fun fetchRemoteConfig(@Header("Accept-Language") acceptLanguage: String): Result<GetConfigResponse>
}
