/*
 * Data event carrying a remote configuration throwable; LogEventMapper wraps it in
 * RemoteConfigError.
 */
package ru.tinkoff.dolyame.sdk.internal.core.logger.logger

import app.spay.SdkLogEvent

internal data class RemoteConfigEvent(
    override val throwable: Throwable
) : SdkLogEvent() {
    override fun toString() = "RemoteConfig(throwable=$throwable)"
}
