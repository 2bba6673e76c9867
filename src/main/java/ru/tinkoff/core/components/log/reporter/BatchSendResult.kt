/*
 * Represents the outcome of sending one batch and turns it into EventReporter calls. The sealed
 * class has four cases: full acceptance, a response treated as total rejection, an exception, and
 * a partial rejection whose rejected entries are listed by index. report takes the system name and
 * its log count as arguments, so one result can be reported separately for each system in the
 * batch.
 */
package ru.tinkoff.core.components.log.reporter

import retrofit2.Response
import ru.tinkoff.core.components.log.LogEntry
import ru.tinkoff.core.components.log.metrics.EventReporter
import ru.tinkoff.core.components.log.reporter.sage.SageResponse

internal sealed class BatchSendResult(val logs: List<LogEntry>) {

    abstract fun report(eventReporter: EventReporter, system: String, logsCount: Int)

    class AcceptedSendResult(logs: List<LogEntry>) : BatchSendResult(logs) {
        override fun report(eventReporter: EventReporter, system: String, logsCount: Int) =
            eventReporter.reportSuccess(logsCount, system)
    }

    /**
     * The whole count is reported as rejected; the error code is the HTTP status code and the
     * description is the raw status message.
     */
    class SageSendResult(logs: List<LogEntry>, val response: Response<SageResponse>) : BatchSendResult(logs) {
        override fun report(eventReporter: EventReporter, system: String, logsCount: Int) =
            eventReporter.reportFailure(
                errorCode = response.raw().code.toString(),
                errorDescription = response.raw().message,
                acceptedLogsCount = 0,
                rejectedLogsCount = logsCount,
                loggerSystem = system
            )
    }

    /**
     * No error code here; the exception class name is the error domain and its localized message
     * is the description.
     */
    class ExceptionSendResult(val throwable: Throwable, logs: List<LogEntry>) : BatchSendResult(logs) {
        override fun report(eventReporter: EventReporter, system: String, logsCount: Int) =
            eventReporter.reportFailure(
                errorDomain = throwable::class.java.name,
                errorDescription = throwable.localizedMessage,
                acceptedLogsCount = 0,
                rejectedLogsCount = logsCount,
                loggerSystem = system
            )
    }

    /**
     * Sage's response body lists rejected entries as positions into logs; with no body, no entry
     * counts as rejected.
     */
    class PartialSageSendResult(
        logs: List<LogEntry>,
        val response: Response<SageResponse>,
        defaultSystem: () -> String
    ) : BatchSendResult(logs) {

        // Rejected logs counted per system, taken from the indices returned by Sage
        private val countsBySystem: Map<String, Int> = (response.body()?.indices ?: emptyList())
            .map { logs[it] }
            .countBySystem(defaultSystem)

        override fun report(eventReporter: EventReporter, system: String, logsCount: Int) {
            // Example: with logsCount 10 for system "a" and three returned indices pointing at "a"
            // logs, this reports 7 accepted and 3 rejected. A system with no rejected entries gets
            // 0 and all its logs count as accepted.
            val rejectedCount = countsBySystem[system] ?: 0
            eventReporter.reportFailure(
                errorCode = response.raw().code.toString(),
                errorDescription = response.raw().message,
                acceptedLogsCount = logsCount - rejectedCount,
                rejectedLogsCount = rejectedCount,
                loggerSystem = system
            )
        }
    }
}
