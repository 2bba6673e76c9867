/*
 * Sends one batch of log entries to Sage synchronously and returns a BatchPlan that tells the
 * caller what to resend. With a serializer, the logs become JSON that is gzipped in memory;
 * otherwise Retrofit serializes the list. The response is sorted into accepted, partial (207),
 * rejected or IO failure, counted per system for metrics, and then mapped to a plan. Exceptions
 * other than IOException reach the caller.
 */
package ru.tinkoff.core.components.log.reporter.sage

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import ru.tinkoff.core.components.log.LogEntry
import ru.tinkoff.core.components.log.Sage
import ru.tinkoff.core.components.log.metrics.EventReporter
import ru.tinkoff.core.components.log.metrics.MetricEventReporter
import ru.tinkoff.core.components.log.reporter.BatchPlan
import ru.tinkoff.core.components.log.reporter.BatchPlanner
import ru.tinkoff.core.components.log.reporter.BatchSendResult
import ru.tinkoff.core.components.log.reporter.countBySystem
import ru.tinkoff.dolyame.sdk.internal.core.logger.sage.SageAdditionalParamsProvider
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.util.zip.GZIPOutputStream

internal class SageReporter(
    private val sageServiceLazy: Lazy<SageApi>,
    private val serializer: LogSerializer?,
    eventReporter: MetricEventReporter,
    sageAdditionalParamsProvider: SageAdditionalParamsProvider
) : BatchPlanner {

    private val eventReporter: EventReporter = eventReporter

    /**
     * Called only through the defaultSystem lambdas, so the params are built only when those
     * lambdas run.
     */
    private val paramsProvider: () -> SageAdditionalParams = sageAdditionalParamsProvider

    override fun plan(logs: List<LogEntry>): BatchPlan {
        val call = if (serializer != null) {
            // logs are sent as gzip-compressed JSON
            val chunk = serializer.gson.toJson(logs).let { json ->
                val outputStream = ByteArrayOutputStream()
                // use closes the whole writer chain, which writes the GZIP trailer; reading the
                // bytes before the close would give a truncated stream.
                BufferedWriter(OutputStreamWriter(GZIPOutputStream(outputStream), Charsets.UTF_8), 8192).use { writer ->
                    writer.write(json)
                }
                outputStream.toByteArray().toRequestBody("application/gzip".toMediaType())
            }
            sageServiceLazy.value.sendGzipLogs(chunk, Sage.sessionId.value)
        } else {
            sageServiceLazy.value.sendLogs(
                data = logs,
                sessionId = Sage.sessionId.value
            )
        }
        // execute blocks the calling thread until the response arrives or the call fails.
        val result = runCatching { call.execute() }
        val exception = result.exceptionOrNull()
        val sendResult = if (exception != null) {
            // Only IOException becomes a result. Any other error is rethrown here, before metrics
            // are reported.
            if (exception is IOException) {
                BatchSendResult.ExceptionSendResult(exception, logs)
            } else {
                throw exception
            }
        } else {
            val response = result.getOrThrow()
            when {
                // 207 is checked before isSuccessful because it falls in 200..299 and would
                // otherwise count as fully accepted.
                response.code() == 207 -> {
                    BatchSendResult.PartialSageSendResult(
                        logs = logs,
                        response = response,
                        defaultSystem = { paramsProvider().system }
                    )
                }
                response.isSuccessful -> BatchSendResult.AcceptedSendResult(logs)
                else -> BatchSendResult.SageSendResult(logs, response)
            }
        }

        // For example, if countBySystem yields {A=3, B=2}, report runs twice, once per system with
        // its count.
        val defaultSystem = { paramsProvider().system }
        sendResult.logs.countBySystem(defaultSystem)
            .forEach { (sys, count) ->
                sendResult.report(eventReporter, sys, count)
            }

        return when (sendResult) {
            is BatchSendResult.AcceptedSendResult -> BatchPlan.EmptyBatchPlan
            is BatchSendResult.PartialSageSendResult -> {
                // Passes the indices from the 207 body, or an empty list when the body is null,
                // together with the batch size.
                BatchPlan.Partly(
                    sendResult.response.body()?.indices
                        ?: emptyList(),
                    sendResult.logs.size
                )
            }
            is BatchSendResult.SageSendResult,
            is BatchSendResult.ExceptionSendResult -> BatchPlan.AllLogsPlan
        }
    }
}
