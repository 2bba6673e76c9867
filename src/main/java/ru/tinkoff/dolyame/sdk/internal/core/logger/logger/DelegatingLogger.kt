/*
 * Routes SDK log events to one of two sinks, each wrapped in a FilteredLogSink whose filter chain
 * holds a single filter. log() drops events whose throwable is a CancellationException. It sends
 * category ondemand to the on-demand sink and every other category to the regular one, using the
 * event category as the tag. logError() always writes to the regular sink.
 */
package ru.tinkoff.dolyame.sdk.internal.core.logger.logger

import app.spay.SdkLogEvent
import java.util.concurrent.CancellationException
import ru.tinkoff.core.components.log.filter.FilterChain
import ru.tinkoff.core.components.log.filter.FilteredLogSink
import ru.tinkoff.core.components.log.internal.LogSink
import ru.tinkoff.dolyame.sdk.internal.core.logger.sage.DemandLoggerFilter
import ru.tinkoff.dolyame.sdk.internal.core.logger.sage.RegularLoggerFilter

/**
 * Логгер, маршрутизирующий логи в делагеты
 * @property regularLoggerDelegate основной логгер
 */
internal class DelegatingLogger(
    val regularLoggerDelegate: LogSink,
    regularLoggerFilter: RegularLoggerFilter,
    private val onDemandLoggerDelegate: LogSink,
    demandLoggerFilter: DemandLoggerFilter,
) : Logger {

    private val regularLogger = FilteredLogSink(
        filter = FilterChain(arrayListOf(regularLoggerFilter)),
        delegate = regularLoggerDelegate
    )

    private val onDemandLogger = FilteredLogSink(
        filter = FilterChain(arrayListOf(demandLoggerFilter)),
        delegate = onDemandLoggerDelegate
    )

    /**
     * Uses the fixed level 5, which GsonLogSerializer writes as ERROR, and passes no custom
     * parameters.
     */
    override fun logError(tag: String, message: String, exception: Throwable) {
        regularLogger.logEvent(
            error = exception,
            // уровень ERROR
            level = 5,
            tag = tag,
            message = message,
            customParams = null,
        )
    }

    override fun log(log: SdkLogEvent) {
        // Cancellations, including coroutine cancellation, are dropped without logging.
        if (log.throwable is CancellationException) return

        // Only the exact category ondemand selects the on-demand sink; any other category, such as
        // info or tcb, goes to the regular sink.
        val logger = log.category.takeIf { it == "ondemand" }
            ?.let { onDemandLogger }
            ?: regularLogger

        logger.logEvent(
            level = log.priority,
            error = log.throwable,
            tag = log.category,
            message = log.message,
            customParams = log.params(),
        )
    }
}
