package ru.tinkoff.dolyame.sdk.internal.data.repository

import ru.tinkoff.dolyame.sdk.internal.core.logger.logger.LogEventMapper
import ru.tinkoff.dolyame.sdk.internal.core.logger.logger.Logger
import ru.tinkoff.dolyame.sdk.internal.core.logger.logger.TcbEvent
import ru.tinkoff.dolyame.sdk.internal.data.datasource.SdkDataSource
import ru.tinkoff.dolyame.sdk.internal.domain.repository.AuthRepository
import ru.tinkoff.dolyame.sdk.internal.model.PaymentState
import kotlin.coroutines.cancellation.CancellationException

internal class UserInfoRepository(
    private val authRepository: AuthRepository,
    private val sdkDataSource: SdkDataSource,
    private val eventLogsFactory: LogEventMapper,
    private val logger: Logger,
) {
    /**
     * Returns null without any request when not logged in. It also returns null, after logging,
     * when the fetch throws (a cancellation is rethrown), so callers cannot tell the two cases
     * apart.
     */
    suspend fun getUserInfo(): PaymentState? =
        if (authRepository.isAuthorized()) runCatching {
            sdkDataSource.fetchUserInfo()
        }.onFailure {
            if (it is CancellationException) throw it
            logger.log(
                eventLogsFactory.toEvent(
                    TcbEvent(
                        message = "Exception on loading user info",
                        method = " /userinfo",
                        throwable = it
                    )
                )
            )
        }.getOrNull()
        else null
}
