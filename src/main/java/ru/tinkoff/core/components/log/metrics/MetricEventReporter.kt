/*
 * Turns logging events into calls to sendMetric, each with a context map that always carries
 * PROJECT_KEY and whose exclude list is always empty. reportFatal classifies the failure into a
 * short error type, adding a free-text description only for unrecognised errors. reportSuccess and
 * reportFailure copy their counts and error fields into the context and use the LogsSending entry
 * names as metric names.
 */
package ru.tinkoff.core.components.log.metrics

import java.io.IOException
import java.io.UTFDataFormatException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.Locale
import ru.tinkoff.core.components.log.reporter.ComponentBrokenException

/**
 * Class for sending metrics of the logging process
 *
 * @param sendMetric Function returns metric name, context and exclude keys (unused)
 *
 */
class MetricEventReporter(
        internal val sendMetric: (String, Map<String, Any?>, List<String>) -> Unit
) : EventReporter {
    companion object {
        const val PROJECT_KEY = "__project"
        const val PROJECT_VALUE = "coretech.mobile.logger"
        const val ACCEPTED_LOGS_COUNT = "acceptedLogsCount"
        const val REJECTED_LOGS_COUNT = "rejectedLogsCount"
        const val LOGGER_SYSTEM = "loggerSystem"
        const val ERROR_DESCRIPTION = "errorDescription"
        const val ERROR_DOMAIN = "errorDomain"
        const val ERROR_CODE = "errorCode"

        private const val FATAL_TYPE = "fatalErrorType"
        private const val FATAL_DESCRIPTION = "fatalErrorDescription"
    }

    /**
     * Classifies the direct cause when there is one, otherwise the throwable itself; only one
     * level is unwrapped. For example, a RuntimeException wrapping a ConnectException is reported
     * as "network".
     */
    override fun reportFatal(throwable: Throwable) = with(throwable.cause ?: throwable) {
        // Lowercased with Locale.ROOT so the substring checks below ignore case whatever the
        // device locale; a null message becomes empty and matches no substring branch.
        val msg = message?.lowercase(Locale.ROOT) ?: ""
        val context = mutableMapOf<String, Any>(
                PROJECT_KEY to PROJECT_VALUE
        )

        // Branches are tried top to bottom and the first match wins, so an exception matching more
        // than one condition gets the earliest type.
        val errorType = when {
            this is ConnectException || this is SocketTimeoutException -> "network"

            this is UTFDataFormatException && msg.contains("encoded string too long") -> "tooLongStringLog"

            this is IOException && msg.contains("no space left") -> "noSpaceLeftOnDevice"

            this is IOException && msg.contains("required settings preface not received") -> "noHttp2SettingsHeader"

            this is ComponentBrokenException -> "errorReadingLogsFromJson"

            else -> {
                // Only the fallback branch records a description. Messages of SocketException
                // subclasses not caught above are replaced with a fixed text.
                context[FATAL_DESCRIPTION] = "Caused by ${this::class.java.name}, message: ${
                    if (this is SocketException) {
                        "Failed to connect"
                    } else {
                        message
                    }
                }"

                "other"
            }
        }

        // Every path sets the type, including "other".
        context[FATAL_TYPE] = errorType

        // The metric name here is a literal, unlike the LogsSending names used by the other two
        // reports.
        sendMetric("FATAL", context, emptyList())
    }

    override fun reportSuccess(acceptedLogsCount: Int, loggerSystem: String) {
        val context = mapOf(
            ACCEPTED_LOGS_COUNT to acceptedLogsCount,
            LOGGER_SYSTEM to loggerSystem,
            PROJECT_KEY to PROJECT_VALUE
        )

        sendMetric(LogsSending.SUCCESS.name, context, emptyList())
    }

    override fun reportFailure(
        errorDomain: String?,
        errorCode: String?,
        errorDescription: String?,
        acceptedLogsCount: Int,
        rejectedLogsCount: Int,
        loggerSystem: String
    ) {
        // Null error fields stay in the map as null values, so every key is present in each
        // failure metric.
        val context = mapOf(
            ERROR_CODE to errorCode,
            ERROR_DESCRIPTION to errorDescription,
            ERROR_DOMAIN to errorDomain,
            ACCEPTED_LOGS_COUNT to acceptedLogsCount,
            REJECTED_LOGS_COUNT to rejectedLogsCount,
            LOGGER_SYSTEM to loggerSystem,
            PROJECT_KEY to PROJECT_VALUE
        )

        sendMetric(LogsSending.FAIL.name, context, emptyList())
    }
}
