/*
 * Success-level log event recorded when a bid is created, with action create and category info.
 * The message embeds the bid stage through its string form.
 */
package ru.tinkoff.dolyame.sdk.internal.core.logger.events

import app.spay.SdkLogEvent
import ru.tinkoff.dolyame.sdk.internal.model.BidStage

/** Событие создания нового бида */
internal class BidCreatedEvent(
    private val bidStage: BidStage,
) : SdkLogEvent() {
    override val level: LogLevel = LogLevel.Success
    override val message: String = "Bid created, stage: $bidStage"
    override val action: String = "create"
    override val category: String = "info"
}
