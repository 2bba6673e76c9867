/*
 * Checks every response after the rest of the chain has run and passes successful ones through
 * unchanged. For a failed response it tries to decode the body as an SsoErrorResponse. If decoding
 * fails, it logs a general network event and still returns the response. If decoding succeeds, it
 * logs an SSO event, closes the response and throws NeedNewAuthException when retryable is true,
 * or SsoException otherwise. Callers therefore see decoded SSO failures only as exceptions, never
 * as responses.
 */
package ru.tinkoff.dolyame.sdk.internal.datasource.network.interceptor

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.Response
import ru.tinkoff.dolyame.sdk.internal.core.logger.logger.DelegatingLogger
import ru.tinkoff.dolyame.sdk.internal.core.logger.logger.LogEventMapper
import ru.tinkoff.dolyame.sdk.internal.core.logger.logger.Logger
import ru.tinkoff.dolyame.sdk.internal.core.logger.logger.OtherNetworkEvent
import ru.tinkoff.dolyame.sdk.internal.model.exception.NeedNewAuthException
import ru.tinkoff.dolyame.sdk.internal.model.exception.SsoErrorResponse
import ru.tinkoff.dolyame.sdk.internal.model.exception.SsoException

/**
 * OkHttp interceptor that handles SSO error responses.
 * 
 * Parses JSON error responses and throws appropriate exceptions based on the retryable flag.
 */
internal class SsoErrorInterceptor(
    private val json: Json,
    private val eventLogsFactory: LogEventMapper,
    private val logger: Logger
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        
        // Parse non-successful responses as potential SSO errors
        if (!response.isSuccessful) {
            // peekBody copies the body without consuming it, so a response returned at the end
            // still has a readable body. Long.MAX_VALUE removes the size cap, so the whole body is
            // buffered in memory.
            val responseBody = response.peekBody(Long.MAX_VALUE).string()
            // runCatching turns any decode failure, such as a non-JSON body or a mismatched shape,
            // into null instead of letting it escape the interceptor.
            val ssoErrorResponse = runCatching {
                json.decodeFromString<SsoErrorResponse>(responseBody)
            }.getOrNull()
            
            if (ssoErrorResponse == null) {
                // Can't parse as SSO error - log and continue
                val correlationId = response.headers["x-correlation-id"]
                (logger as DelegatingLogger).log(
                    eventLogsFactory.toEvent(
                        OtherNetworkEvent(
                            url = request.url.toString(),
                            responseBody = responseBody,
                            correlationId = correlationId,
                            httpCode = response.code
                        )
                    )
                )
            } else {
                // Log SSO error with the raw ssoErrorResponse
                (logger as DelegatingLogger).regularLoggerDelegate.logEvent(
                    5,
                    null,
                    "sso",
                    "SSO error: $ssoErrorResponse",
                    mapOf(
                        "errorCode" to ssoErrorResponse.errorCode,
                        "errorDescription" to ssoErrorResponse.errorDescription,
                        "x-trace-id" to response.headers["x-trace-id"]
                    )
                )
                
                // Prefer the message, fall back to the error code
                val userMessage = ssoErrorResponse.message ?: ssoErrorResponse.errorCode
                
                // No caller receives this response, so it is closed here to release it before the
                // exception is thrown.
                response.close()
                
                // Check retryable flag
                if (ssoErrorResponse.retryable == true) {
                    // retryable is compared with true, so false and null both go to SsoException.
                    throw NeedNewAuthException(userMessage, ssoErrorResponse)
                } else {
                    throw SsoException(userMessage, ssoErrorResponse)
                }
            }
        }
        
        // Reached for successful responses and for failures whose body did not decode as an SSO
        // error.
        return response
    }
}
