/*
 * The mutex makes concurrent callers wait, so one refresh runs at a time and each caller reads the
 * session stored by the one before. Failures come back as a Result, except coroutine cancellation,
 * which is rethrown.
 */
package ru.tinkoff.dolyame.sdk.internal.di.impl.provider

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.tinkoff.dolyame.sdk.internal.data.datasource.AuthDataSource
import ru.tinkoff.dolyame.sdk.internal.data.datasource.SessionDataSource
import ru.tinkoff.dolyame.sdk.internal.model.exception.NeedNewAuthException

/**
 * The access token of the stored session, refreshed when it has expired or [getAccessToken] is
 * asked to; without a session, or when the refresh fails, the session is dropped and the result
 * is [NeedNewAuthException].
 */
internal class AccessTokenProvider(
    private val sessionDataSource: SessionDataSource,
    private val authDataSource: AuthDataSource,
    private val clientId: String,
    private val deviceId: String,
    private val clientVersion: String,
) {
    private val mutex = Mutex()

    suspend fun getAccessToken(forceRefresh: Boolean): Result<String> = mutex.withLock {
        val session = sessionDataSource.getSession() ?: return Result.failure(NeedNewAuthException("No session"))
        // Without forcing, a token that has not reached expiresAt is returned as is; for example,
        // expiresAt 10,000 ms ahead returns the stored token with no network call.
        if (!forceRefresh && session.expiresAt > System.currentTimeMillis()) return Result.success(session.accessToken)
        runCatching {
            val refreshed = authDataSource.refreshToken(clientVersion, clientId, session.refreshToken, deviceId, fingerprint = deviceId)
            // The new tokens replace the old ones; expiresIn seconds become an absolute time, so
            // 300 gives now plus 300,000 ms.
            sessionDataSource.setSession(
                session.copy(
                    accessToken = refreshed.accessToken,
                    refreshToken = refreshed.refreshToken,
                    idToken = refreshed.idToken,
                    expiresAt = System.currentTimeMillis() + refreshed.expiresIn * 1000,
                )
            )
            refreshed.accessToken
        }.onFailure { if (it is CancellationException) throw it }.recoverCatching {
            // Cancellation was rethrown above, so only other failures reach here: the session is
            // cleared, and the error becomes a NeedNewAuthException carrying the cause's message,
            // which recoverCatching returns as a failure.
            sessionDataSource.clear()
            throw NeedNewAuthException(it.message)
        }
    }
}
