/*
 * The outcome of sending logs, with a parameter class for each outcome. Success reports the
 * accepted count, and failure adds the rejected count and optional error details.
 */
package ru.tinkoff.core.components.log.metrics

import androidx.annotation.Keep

enum class LogsSending {
    SUCCESS,
    FAIL;

    init {
        // The lower-cased name is computed but not kept.
        name.lowercase()
    }

    @Keep
    data class SuccessParams(
            val acceptedLogsCount: Int = 0,
            val loggerSystem: String
    )

    @Keep
    data class FailParams(
            val errorDomain: String? = null,
            val errorCode: String? = null,
            val errorDescription: String? = null,
            val acceptedLogsCount: Int,
            val rejectedLogsCount: Int,
            val loggerSystem: String
    )
}
