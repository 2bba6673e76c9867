/*
 * Builds a LogEntry from one log call: it takes the current timestamp, formats it with a
 * per-thread date format, merges caller params with system params, adds the app version and
 * project params, and turns the error's stack trace into text. The time provider and the params
 * provider are read on every call, so each entry shows their state when it was created.
 */
package ru.tinkoff.core.components.log

import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException
import java.text.DateFormat
import ru.tinkoff.core.components.log.reporter.sage.SageAdditionalParams
import ru.tinkoff.core.components.log.time.SystemTimeProvider
import ru.tinkoff.dolyame.sdk.internal.core.logger.sage.SageAdditionalParamsProvider

/**
 * Dedicated to creation of [LogEntry] from supplied parameters.
 * Also responsible for exception unwrapping.
 */
internal class LogRecordFactory(
    dateFormatInitializer: () -> DateFormat,
    private val sageParams: SageAdditionalParamsProvider,
    private val timeProvider: SystemTimeProvider,
) {

    /**
     * DateFormat is not thread-safe, so each thread gets its own instance from the initializer on
     * its first read.
     */
    val dateFormat by ThreadLocalDelegate(dateFormatInitializer)

    fun createRecord(
        level: Int,
        error: Throwable?,
        tag: String,
        message: String,
        params: Map<String, Any>?,
    ): LogEntry {
        val timestampedData = timeProvider.currentTimestamp()
        val systemParams = timestampedData.params
        // System params are put last, so they overwrite caller keys with the same name; for
        // example, caller {a=1} and system {a=2} give {a=2}. With null or empty caller params, the
        // system map is used as it is.
        val customParams = if (!params.isNullOrEmpty()) {
            mutableMapOf<String, Any>().apply {
                putAll(params)
                putAll(systemParams)
            }
        } else {
            systemParams
        }
        val appVersion = sageParams().appVersion
        val projectParameters = sageParams().projectParams
        val dateStr = dateFormat.format(timestampedData.date)
        var exceptionStr: String? = null
        if (error != null) {
            // Stack traces are omitted when an UnknownHostException is anywhere in the cause chain.
            var nestedUnknownHostException = false
            var cause: Throwable? = error
            while (cause != null) {
                if (cause is UnknownHostException) {
                    nestedUnknownHostException = true
                    break
                }
                cause = cause.cause
            }
            if (!nestedUnknownHostException) {
                exceptionStr = StringWriter()
                    .also { stringWriter ->
                        PrintWriter(stringWriter).use { printWriter ->
                            error.printStackTrace(printWriter)
                        }
                    }
                    .toString()
            } else {
                // An empty string means an error was given but its trace was left out, while null
                // means there was no error at all.
                exceptionStr = ""
            }
        }
        return LogEntry(
            level = level,
            timestamp = dateStr,
            tag = tag,
            message = message,
            throwableMessage = exceptionStr,
            appVersion = appVersion,
            params = customParams,
            projectParams = projectParameters,
        )
    }
}
