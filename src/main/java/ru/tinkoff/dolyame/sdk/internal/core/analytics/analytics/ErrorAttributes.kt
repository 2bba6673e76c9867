/*
 * Fills an event's error parameters from a throwable, picking fields by its type, and then always
 * stamps the "Source" string. The type checks are separate ifs in a fixed order, so a throwable
 * matching several would have later branches overwrite "Error_message".
 */
package ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics

import retrofit2.HttpException
import ru.tinkoff.acquiring.sdk.exceptions.AcquiringApiException
import ru.tinkoff.dolyame.sdk.internal.core.analytics.event.AnalyticsEvent
import ru.tinkoff.dolyame.sdk.internal.core.logger.logger.SensitiveKeysFilter
import ru.tinkoff.dolyame.sdk.internal.model.exception.TcbException

internal class ErrorAttributes(
    private val throwable: Throwable,
    private val manager: AnalyticsManager,
    private val source: String
) : (AnalyticsEvent) -> Unit {
    override fun invoke(event: AnalyticsEvent) {
        event.parameters.apply {
            // For HTTP failures the code is the response status, and the message is the error body
            // text, or null when there is no response or body.
            if (throwable is HttpException) {
                set("Error_code", throwable.code())
                set("Error_message", throwable.response()?.errorBody()?.string())
            }
            // Domain failures report their own code and correlation id alongside the exception
            // message.
            if (throwable is TcbException) {
                set("Error_code", throwable.code)
                set("Error_correlationId", throwable.correlationId)
                set("Error_message", throwable.message)
            }
            if (throwable is AcquiringApiException) {
                // acquiring API errors are reported without a message
                manager.sensitiveKeysFilter as SensitiveKeysFilter
                set("Error_message", null)
            }
            set("Source", source)
        }
    }
}
