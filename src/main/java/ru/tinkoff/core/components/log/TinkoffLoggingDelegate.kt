/*
 * Buffers log calls into rotating file storage on a logging dispatcher and ships stored envelopes
 * to the Sage reporter on a reporting dispatcher. start must run first: it clears a stale lock,
 * wipes storage on a version change, prepares pending files and registers the trigger callback
 * that drives reportUnreadLogs. The Trigger's mode, onSuccess and onError tie each upload result
 * to the next attempt. reportError is shared by all paths and limits fatal metric events to one
 * per hour, using a timestamp kept in settings.
 */
package ru.tinkoff.core.components.log

import java.io.IOException
import java.text.ParseException

import kotlin.math.abs

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import ru.tinkoff.core.components.log.metrics.MetricEventReporter
import ru.tinkoff.core.components.log.reporter.BatchPlan
import ru.tinkoff.core.components.log.reporter.sage.SageReporter
import ru.tinkoff.core.components.log.settings.LogSettings
import ru.tinkoff.core.components.log.storage.RotatingFileStorage
import ru.tinkoff.core.components.log.storage.RotatingFileStorageEnvelope
import ru.tinkoff.core.components.log.storage.StorageException
import ru.tinkoff.core.components.log.time.SystemTimeProvider
import ru.tinkoff.core.components.log.trigger.Trigger

internal class TinkoffLoggingDelegate(
    private val storage: RotatingFileStorage,
    private val reporter: SageReporter,
    private val trigger: Trigger,
    private val settings: LogSettings,
    private val logEntryFactory: LogRecordFactory,
    private val eventReporter: MetricEventReporter,
    private val logDispatcher: CoroutineDispatcher,
    private val reportDispatcher: CoroutineDispatcher,
    val onError: ((Throwable) -> Unit)?,
    private val timeProvider: SystemTimeProvider,
    private val isNetworkAvailable: () -> Boolean,
) : LoggingComponent {

    /**
     * SupervisorJob keeps one failed launch from cancelling the others. Exceptions escaping
     * launched blocks go to TinkoffExceptionHandler, such as the StorageException thrown in start
     * or the rethrow in reportUnreadLogs.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + TinkoffExceptionHandler(this)
    )

    override fun logEvent(
        level: Int,
        throwable: Throwable?,
        tag: String,
        msg: String,
        params: Map<String, Any>?
    ) {
        // The caller returns at once; the record is built and written later on logDispatcher, so
        // the order of writes follows that dispatcher.
        scope.launch(logDispatcher) {
            try {
                storage.writeEntry(logEntryFactory.createRecord(level, throwable, tag, msg, params))
            } catch (e: StorageException) {
                // Storage failures go both to the optional callback and to the hourly-limited
                // metric report; the entry itself is dropped.
                onError?.invoke(e)
                reportError(e)
            }
        }
    }

    /** Whether the envelope's first entry was written before the labeled target's start time. */
    private fun isStaleEntry(
        mode: LogTarget,
        envelope: RotatingFileStorageEnvelope
    ): Boolean {
        if (mode !is LogTarget.LabeledTarget) return false
        // The caller handles empty envelopes first, so first() is only reached when there is at
        // least one entry.
        val firstEntry = envelope.entries.first()
        val firstLogDate = try {
            logEntryFactory.dateFormat.parse(firstEntry.timestamp)
        } catch (e: ParseException) {
            // An unparsable timestamp yields null, and the envelope is then treated as not stale.
            null
        }?.time
        return when {
            firstLogDate != null -> {
                // With no stored start time for the label, the fallback is 1L, so an entry is
                // stale only if its parsed time is 0 ms or earlier.
                val projectDate = mode.loggingSettings.getLong("SETTINGS_KEY_START_TIME_${mode.label}") ?: 1L
                firstLogDate < projectDate
            }
            else -> false
        }
    }

    /** Sends the envelope; returns true when reporting failed and has to be retried later. */
    private fun handleBatch(envelope: RotatingFileStorageEnvelope): Boolean {
        val entries = envelope.entries
        when (val plan = reporter.plan(entries)) {
            is BatchPlan.EmptyBatchPlan -> {
                storage.markEnvelopeSent(envelope)
            }
            is BatchPlan.Partly -> {
                // The envelope is closed as sent, and only the entries at the plan's indices are
                // written back so a later run retries them; indices past the end are skipped.
                storage.markEnvelopeSent(envelope)
                plan.indices.forEach { index ->
                    if (index < entries.size) storage.writeEntry(entries[index])
                }
                trigger.onError()
                return true
            }
            is BatchPlan.AllLogsPlan -> {
                // The whole envelope stays unsent for a later retry.
                storage.markEnvelopeUnsent(envelope)
                trigger.onError()
                return true
            }
        }
        return false
    }

    private fun reportUnreadLogs() {
        val mode: LogTarget = trigger.mode
        // Without network nothing is read, and the trigger is told of a failure so it can schedule
        // a retry.
        if (!isNetworkAvailable()) {
            trigger.onError()
            return
        }

        var envelope: RotatingFileStorageEnvelope? = null
        try {
            // An empty envelope is marked unsent and then counts as success. A failed batch
            // returns without onSuccess. A sent but stale envelope reads the next envelope. Any
            // other sent envelope counts as success and ends the loop.
            while (true) {
                envelope = storage.readEnvelope()
                when {
                    envelope.entries.isEmpty() -> {
                        storage.markEnvelopeUnsent(envelope)
                    }
                    handleBatch(envelope) -> {
                        return
                    }
                    isStaleEntry(mode, envelope) -> {
                        continue
                    }
                }
                trigger.onSuccess()
                break
            }
        } catch (e: Exception) {
            // StorageException is only forwarded to onError. Other exceptions put the current
            // envelope back as unsent and propagate to the scope's handler.
            reportError(e)
            when (e) {
                is StorageException -> onError?.invoke(e)
                else -> {
                    envelope?.let { storage.markEnvelopeUnsent(it) }
                    throw e
                }
            }
        }
    }

    /** Reports the error at most once per hour. */
    @Synchronized
    private fun reportError(e: Exception) {
        val previousReportTime = settings.getLong("SETTINGS_KEY_ERROR_REPORT_TIME") ?: 0L
        val currentTime = System.currentTimeMillis()
        // Here 3600000 ms is one hour. abs lets a clock moved backwards also open the window.
        // Example: stored 10000000, now 12000000, gap 2000000, no report.
        if (abs(currentTime - previousReportTime) >= 3600000L) {
            eventReporter.reportFatal(e)
            settings.putLong("SETTINGS_KEY_ERROR_REPORT_TIME", System.currentTimeMillis())
        }
    }

    override fun stop() {
        trigger.stop()
    }

    override fun start() {
        scope.launch(logDispatcher) {
            // Lock handling is serialized on the storage object. A failure to remove the leftover
            // lock aborts start through the scope's handler.
            synchronized(storage) {
                try {
                    storage.releaseLock()
                } catch (e: IOException) {
                    throw StorageException(
                        "Unable to delete lock file from previous run",
                        storage.workingDir, e
                    )
                }
            }
            // Stored logs are cleared when the log version differs
            try {
                val version = settings.getLong("SETTINGS_KEY_LOG_VERSION")
                // Any stored version other than 3, or none at all, wipes every stored log. Storing
                // 3 afterwards keeps logs on the next start.
                if (version == null || version != 3L) {
                    storage.clearAll()
                    settings.putLong("SETTINGS_KEY_LOG_VERSION", 3)
                }
            } catch (e: StorageException) {
                onError?.invoke(e)
                reportError(e)
            }
            synchronized(storage) {
                storage.ensureDirNotShared()
                storage.createLockFile()
                try {
                    // Files whose names start with "w" are renamed through renameFiles with "u"
                    // while the lock file is held. The finally block releases the lock even when
                    // renaming fails.
                    val pendingFiles = storage.listLogFiles().filterTo(ArrayList()) {
                        it.name.startsWith("w")
                    }
                    with(storage) { pendingFiles.renameFiles("u") }
                } catch (e: IOException) {
                    throw StorageException(
                        "Error during marking pending files.",
                        storage.workingDir, e
                    )
                } finally {
                    storage.releaseLock()
                }
            }
            val mode = trigger.mode
            // Unread logs are sent at once only for a labeled target whose stored report state is
            // REPORT_STATE_STARTED.
            if (
                mode is LogTarget.LabeledTarget &&
                mode.loggingSettings.getString("SETTINGS_KEY_REPORT_STATE_${mode.label}") == "REPORT_STATE_STARTED"
            ) {
                scope.launch(reportDispatcher) { reportUnreadLogs() }
            }
            // Time sync failures are forwarded to onError and reportError, like storage errors.
            timeProvider.syncTime { e ->
                onError?.invoke(e)
                reportError(e)
            }
            // Each trigger firing starts a new reporting coroutine on reportDispatcher.
            trigger.setCallback {
                scope.launch(reportDispatcher) { reportUnreadLogs() }
            }
        }
    }
}
