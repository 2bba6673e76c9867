/*
 * Logs either an error with a tag and throwable, or a prebuilt SdkLogEvent.
 */
package ru.tinkoff.dolyame.sdk.internal.core.logger.logger

import app.spay.SdkLogEvent

/** Логгер СДК */
internal interface Logger {
    fun logError(tag: String, message: String, exception: Throwable)

    fun log(log: SdkLogEvent)
}
