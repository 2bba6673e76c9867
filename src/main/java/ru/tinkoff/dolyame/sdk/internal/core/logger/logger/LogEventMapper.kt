package ru.tinkoff.dolyame.sdk.internal.core.logger.logger

import app.spay.SdkLogEvent
import ru.tinkoff.dolyame.sdk.internal.core.logger.events.LocalConfigError
import ru.tinkoff.dolyame.sdk.internal.core.logger.events.LogEvent
import ru.tinkoff.dolyame.sdk.internal.core.logger.events.NetworkErrorEvent
import ru.tinkoff.dolyame.sdk.internal.core.logger.events.OtherErrorEvent
import ru.tinkoff.dolyame.sdk.internal.core.logger.events.RemoteConfigError
import ru.tinkoff.dolyame.sdk.internal.core.logger.events.TcbParsingErrorEvent

internal class LogEventMapper {

    /**
     * The when has no else branch, so each new SdkLogEvent subtype needs a branch here.
     * OtherNetworkEvent's Int code becomes text, e.g. 404 gives "404".
     */
    fun toEvent(type: SdkLogEvent): LogEvent = when (type) {
        is TcbEvent -> TcbParsingErrorEvent(
            text = type.message,
            method = type.method,
            throwable = type.throwable,
        )
        is OtherNetworkEvent -> NetworkErrorEvent(
            url = type.url,
            body = type.body,
            errorCode = type.errorCode.toString(),
            correlationId = type.correlationId,
        )

        is LocalConfigEvent -> LocalConfigError()

        is RemoteConfigEvent -> RemoteConfigError(type.throwable)
        is OtherExceptionEvent -> OtherErrorEvent(type.message, type.throwable)
    }
}
