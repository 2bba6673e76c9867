/*
 * Log event carrying a throwable from local configuration; toString shows only that throwable.
 */
package ru.tinkoff.dolyame.sdk.internal.core.logger.logger

import app.spay.SdkLogEvent

internal data class LocalConfigEvent(
    override val throwable: Throwable,
) : SdkLogEvent() {

    override fun toString() = "LocalConfig(throwable=$throwable)"
}
