/*
 * OkHttp interceptor that adds auth and device headers to each request and, on a 401, tries once
 * to get fresh tokens before retrying. Users signed in by email get the 401 back untouched. With
 * no stored refresh token it asks generate-token for a new pair; otherwise it sends the refresh
 * token to the session endpoint for a new access token. Token calls and the retry go to the rest
 * of the chain through the same Chain, and the first 401 is returned whenever the refresh fails or
 * the retry is also 401.
 */
package com.dornedex.data.remote.refreshtoken

import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.data.remote.request.RefreshTokenRequest
import com.dornedex.data.remote.response.GenerateTokenResponse
import com.dornedex.data.remote.response.base.ObjectResponse
import com.dornedex.data.remote.response.session.SessionUpdateResponse
import com.dornedex.domain.repository.AppInfoRepository
import com.dornedex.domain.repository.EndpointProvider
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.SessionStorage
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.coroutines.EmptyCoroutineContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request.Builder
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class RefreshTokenInterceptor(
  private val sessionStore: PreferencesStorage,
  private val sessionRepository: SessionStorage,
  private val endpointProvider: EndpointProvider,
  private val appContextRepository: ResourcesRepository,
  private val appInfoProvider: AppInfoRepository,
  private val json: Json,
) : Interceptor {

  private fun Builder.addDeviceHeaders(): Builder {
    // runBlocking holds the OkHttp thread until the suspend call returns, and this runs for every
    // request built here, token calls included.
    val deviceId = runBlocking(EmptyCoroutineContext) { appContextRepository.fetchDefaultString() }
    val builder = header("x-device-id", deviceId)
      .header("Accept", "application/json")
      .header("Content-Type", "application/json")
    val version = appInfoProvider.versionName
    // header() replaces any existing value of the same name, so these override whatever the caller
    // set.
    mapOf(
      "X-Platform" to "android",
      "Version" to version).forEach { name, value -> builder.header(name, value) }
    return builder
  }

  private fun Builder.addAuthHeader(): Builder {
    val token = sessionRepository.token
    // A blank token leaves the request without Authorization instead of sending a bare "Bearer ".
    if(token.isBlank()){
      return this
    }
    return header("Authorization", "Bearer $token")
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    val originalRequest = chain.request()
    // URL, method and body are copied unchanged; only the headers differ from the caller's
    // request.
    val initialRequest = originalRequest
      .newBuilder()
      .addAuthHeader()
      .addDeviceHeaders()
      .url(originalRequest.url.newBuilder().build())
      .method(originalRequest.method, originalRequest.body)
      .build()
    var response = chain.proceed(initialRequest)

    if (response.code == 401) {
      // not sending refresh token for user authorized by email
      val authByEmail = sessionStore.prefs.getBoolean("keyIsByEmail", false)
      if (authByEmail) {
        return response
      }

      // The 401 is closed before the token call; the failure paths below return a copy of it held
      // in memory, as a closed body would reach the caller as IllegalStateException, not the 401.
      val firstBody = response.peekBody(Long.MAX_VALUE)
      response.close()
      response = response.newBuilder().body(firstBody).build()
      if (sessionRepository.refreshToken.isBlank()) {
        // no refresh token - try to generate a new one for this device
        val url = "${endpointProvider.baseUrl()}authorization/generate-token"
        val requestUrlBuilder = url.toHttpUrl().newBuilder()
        // PUT with an empty body and no Authorization header, because the stored access token was
        // just refused.
        val secondInitialRequest = Builder().put("".toRequestBody())
          .url(requestUrlBuilder.build())
          .addDeviceHeaders()
          .build()
        // A failing call is repeated once; an exception from the second attempt propagates out of
        // intercept.
        val secondResponse = try {
          chain.proceed(secondInitialRequest)
        }
        catch (e: Exception) {
          chain.proceed(secondInitialRequest)
        }
        // peekBody reads a copy, so the body can still be decoded here after closing is deferred.
        val responseBody = secondResponse.peekBody(Long.MAX_VALUE).string()

        when (secondResponse.code) {
          200 -> {
            // Malformed JSON is swallowed, leaving tokens unchanged, yet the flow still falls
            // through to the retry below.
            runCatching {
              json.decodeFromString<ObjectResponse<GenerateTokenResponse>>(responseBody)
            }
              .getOrNull()
              ?.let {
                // Stores both the access and refresh token, so the next 401 takes the session
                // branch.
                sessionRepository.saveTokens(it.result.accessToken, it.result.refreshToken)
              }
          }
          else -> {
            secondResponse.close()
            return response
          }
        }
        secondResponse.close()
      }
      else {
        // refresh token exist - get new access token
        val url = "${endpointProvider.baseUrl()}authorization/session"
        val body = RefreshTokenRequest(sessionRepository.refreshToken)
        val requestUrlBuilder = url.toHttpUrl().newBuilder()
        val secondInitialRequest = Builder()
          .put(json.encodeToString(body).toRequestBody(JSON_MEDIA_TYPE))
          .url(requestUrlBuilder.build())
          .addDeviceHeaders()
          .build()
        val secondResponse = try {
          chain.proceed(secondInitialRequest)
        }
        catch (e: Exception) {
          chain.proceed(secondInitialRequest)
        }
        // The body is buffered as a string before the status is checked, so every branch can close
        // the response afterwards.
        val responseBody = secondResponse.peekBody(Long.MAX_VALUE).string()

        when (secondResponse.code) {
          200 -> {
            runCatching {
              json.decodeFromString<ObjectResponse<SessionUpdateResponse>>(responseBody)
            }
              .getOrNull()
              ?.let {
                // Only the access token is replaced; the stored refresh token stays as it was.
                sessionRepository.saveTokens(it.result.accessToken)
              }
          }
          // Clearing the refresh token makes the next 401 take the generate-token branch instead.
          400 -> {
            // refresh token rejected - clear it
            sessionRepository.saveRefreshToken("")
            secondResponse.close()
            return response
          }
          else -> {
            secondResponse.close()
            return response
          }
        }
        secondResponse.close()
      }

      // second try to get data after update refresh and access tokens
      val retryResponse = chain.proceed(
        initialRequest.newBuilder()
          .addAuthHeader().build(),
      )

      // A second 401 is closed and the buffered first 401 is returned in its place.
      if (retryResponse.code != 401) {
        response = retryResponse
      } else {
        retryResponse.close()
      }
    }
    return response
  }

  companion object {

    /**
     * This string parses as a valid media type, so toMediaTypeOrNull gives a non-null value here.
     */
    val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()
  }
}
