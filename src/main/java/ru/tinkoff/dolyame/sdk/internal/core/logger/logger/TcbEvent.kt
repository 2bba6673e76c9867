/*
 * Data event for a parsing failure in a named method; LogEventMapper converts it to
 * TcbParsingErrorEvent.
 */
package ru.tinkoff.dolyame.sdk.internal.core.logger.logger

import app.spay.SdkLogEvent

internal data class TcbEvent(
    override val message: String,
    val method: String,
    override val throwable: Throwable,
) : SdkLogEvent() {
    override fun toString() = "TCB(message=$message, method=$method, throwable=$throwable)"
}
