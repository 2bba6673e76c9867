/*
 * Data event pairing a readable message with its throwable; LogEventMapper turns it into
 * OtherErrorEvent.
 */
package ru.tinkoff.dolyame.sdk.internal.core.logger.logger

import app.spay.SdkLogEvent

internal data class OtherExceptionEvent(
    override val message: String,
    override val throwable: Throwable,
) : SdkLogEvent() {
    override fun toString() = "OtherException(message=$message, throwable=$throwable)"
}
