package ru.tinkoff.dolyame.sdk.internal.datasource.network.interceptor

import com.github.terrakok.cicerone.androidx.FragmentScreen
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.HttpURLConnection
import ru.tinkoff.dolyame.sdk.internal.core.logger.logger.DelegatingLogger
import ru.tinkoff.dolyame.sdk.internal.core.logger.logger.LogEventMapper
import ru.tinkoff.dolyame.sdk.internal.core.logger.logger.Logger
import ru.tinkoff.dolyame.sdk.internal.core.logger.logger.OtherNetworkEvent
import ru.tinkoff.dolyame.sdk.internal.di.impl.provider.AccessTokenProvider
import ru.tinkoff.dolyame.sdk.internal.model.exception.NeedNewAuthException
import ru.tinkoff.dolyame.sdk.internal.navigation.impl.SdkNotAvailableScreenProvider
import ru.tinkoff.dolyame.sdk.internal.feature.errors.DolyameNotAvailableFragment

/**
 * Interceptor that adds the Authorization header with Bearer token to all outgoing requests.
 * 
 * If no token can be obtained, it emits to [tokenRefreshFlow] and navigates to the SDK-not-available screen,
 * unless the request is marked with the doNotLogout header. Failed requests are retried a few times.
 */
internal class AuthInterceptor(
    private val accessTokenProvider: AccessTokenProvider,
    private val sdkNotAvailableScreenProvider: SdkNotAvailableScreenProvider,
    private val eventLogsFactory: LogEventMapper,
    private val logger: Logger
) : Interceptor {

    /**
     * With replay 1 and DROP_OLDEST, tryEmit always succeeds without suspending, and a late
     * subscriber still gets the latest refresh event.
     */
    private val _tokenRefreshEvents: MutableSharedFlow<Boolean> = MutableSharedFlow(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val tokenRefreshFlow = _tokenRefreshEvents.asSharedFlow()

    /**
     * runBlocking bridges OkHttp's synchronous intercept to the suspending token provider, so the
     * calling thread blocks until a token is ready.
     */
    override fun intercept(chain: Interceptor.Chain): Response = runBlocking {
        val requestWithFlag = chain.request()

        // requests with header doNotLogout have different behavior,
        // but we don't want pass it to network even if true, so we remove it
        val doNotLogout = requestWithFlag.headers[DO_NOT_LOGOUT].toBoolean()
        // A missing header or any value other than "true" (case ignored) leaves doNotLogout false.
        // Retries rebuild from this stripped request.
        val originalRequest = requestWithFlag.newBuilder().removeHeader(DO_NOT_LOGOUT).build()

        suspend fun Request.addAuthHeader(forceRefresh: Boolean): Request {
            val token =
                try {
                    accessTokenProvider.getAccessToken(forceRefresh).getOrThrow()
                } catch (e: NeedNewAuthException) {
                    if (doNotLogout) {
                        // Such requests must not navigate away, the caller handles the failure
                        throw IOException("Unauthorized")
                    }
                    // Emit before navigating so subscribers learn of the refresh even if
                    // navigation fails.
                    _tokenRefreshEvents.tryEmit(true)
                    sdkNotAvailableScreenProvider.router.newRootScreen(FragmentScreen { DolyameNotAvailableFragment() })
                    throw e
                }
            // Always built from originalRequest, so a retry carries one Authorization header, not
            // one per attempt.
            return this.newBuilder().addHeader("Authorization", "Bearer $token").build()
        }

        val initialAuthedRequest = originalRequest.addAuthHeader(forceRefresh = false)

        var response = chain.proceed(initialAuthedRequest)
        
        // Log non-success responses
        if (!response.isSuccessful) {
            // peekBody copies the body without consuming it, so the caller can still read it. It
            // buffers the whole body in memory.
            val responseBody = response.peekBody(Long.MAX_VALUE).string()
            val correlationId = response.headers["x-correlation-id"]
            
            (logger as DelegatingLogger).log(
                eventLogsFactory.toEvent(
                    OtherNetworkEvent(
                        url = originalRequest.url.toString(),
                        responseBody = responseBody,
                        correlationId = correlationId,
                        httpCode = response.code
                    )
                )
            )
        }

        // At most ATTEMPTS_FOR_AUTH retries, so up to 4 requests in total. Requests whose last
        // path segment is "create" are never retried. Only the first failure is logged.
        var attempts = 0
        while (
            !response.isSuccessful &&
            attempts < ATTEMPTS_FOR_AUTH &&
            originalRequest.url.pathSegments.last() != "create"
        ) {
            // force refresh the token if 401
            val forceRefresh = response.code == HttpURLConnection.HTTP_UNAUTHORIZED
            // Release the failed response before the next attempt.
            response.close()
            // Any other error code retries with the current token.
            val tryingRequest = originalRequest.addAuthHeader(forceRefresh)
            response = chain.proceed(tryingRequest)
            attempts++
        }

        // The last response is returned even if it still failed.
        response
    }

    companion object {
        private const val ATTEMPTS_FOR_AUTH = 3
        private const val DO_NOT_LOGOUT = "doNotLogout"
    }

}
