/*
 * Converts the SDK log events declared in this package into LogEvent objects that carry their
 * categories and parameters. Each input type maps to exactly one output class, and the mapper
 * holds no state.
 */
package ru.tinkoff.dolyame.sdk.internal.core.logger.logger

import app.spay.SdkLogEvent
import ru.tinkoff.dolyame.sdk.internal.core.logger.events.LocalConfigError
import ru.tinkoff.dolyame.sdk.internal.core.logger.events.LogEvent
import ru.tinkoff.dolyame.sdk.internal.core.logger.events.NetworkErrorEvent
import ru.tinkoff.dolyame.sdk.internal.core.logger.events.OtherErrorEvent
import ru.tinkoff.dolyame.sdk.internal.core.logger.events.RemoteConfigError
import ru.tinkoff.dolyame.sdk.internal.core.logger.events.TcbParsingErrorEvent

/**
 * TcbEvent keeps its message, method and throwable, and OtherExceptionEvent keeps its message and
 * throwable. RemoteConfigEvent passes on its throwable. LocalConfigEvent maps to LocalConfigError
 * with no arguments.
 */
internal class LogEventMapper {

    /**
     * Each SdkLogEvent subtype that is not mapped here throws IllegalArgumentException.
     * OtherNetworkEvent's Int httpCode becomes text, e.g. 404 gives "404".
     */
    fun toEvent(type: SdkLogEvent): LogEvent = when (type) {
        is TcbEvent -> TcbParsingErrorEvent(
            text = type.message,
            method = type.method,
            throwable = type.throwable,
        )
        is OtherNetworkEvent -> NetworkErrorEvent(
            url = type.url,
            body = type.responseBody,
            errorCode = type.httpCode.toString(),
            correlationId = type.correlationId,
        )

        is LocalConfigEvent -> LocalConfigError()

        is RemoteConfigEvent -> RemoteConfigError(type.throwable)
        is OtherExceptionEvent -> OtherErrorEvent(type.message, type.throwable)
        else -> throw IllegalArgumentException("No log event for $type")
    }
}
