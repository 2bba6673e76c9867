package ru.tinkoff.core.components.log.metrics

/**
 * Interface of object that can report about events
 */
interface EventReporter {
    /**
     * Report fatal
     *
     * @param throwable Fatal error
     */
    fun reportFatal(throwable: Throwable)

    /**
     * Report success
     * from implementation to implementation can differ
     *
     * @param acceptedLogsCount Count of successfully posted logs
     * @param loggerSystem The system in which the logs were posted
     */
    fun reportSuccess(acceptedLogsCount: Int, loggerSystem: String)

    /**
     * Report failure
     * from implementation to implementation can differ
     *
     * @param errorDescription Failure error text
     * @param acceptedLogsCount Count of successfully posted logs
     * @param rejectedLogsCount Count of unsended logs
     * @param loggerSystem The system in which the logs were posted
     */
    fun reportFailure(
        errorDomain: String? = null,
        errorCode: String? = null,
        errorDescription: String?,
        acceptedLogsCount: Int,
        rejectedLogsCount: Int,
        loggerSystem: String
    )
}
