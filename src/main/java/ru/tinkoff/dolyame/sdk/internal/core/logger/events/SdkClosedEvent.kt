/*
 * Success-level log event for the SDK being closed, with action close and category info. The
 * message includes the stage at closing.
 */
package ru.tinkoff.dolyame.sdk.internal.core.logger.events

import app.spay.SdkLogEvent
import ru.tinkoff.dolyame.sdk.internal.model.BidStage

/** Событие закрытия СДК */
internal class SdkClosedEvent(
    stage: BidStage,
) : SdkLogEvent() {
    override val level: LogLevel = LogLevel.Success
    override val message: String = "SDK closed, stage: $stage"
    override val category: String = "info"
    override val action: String = "close"
}
