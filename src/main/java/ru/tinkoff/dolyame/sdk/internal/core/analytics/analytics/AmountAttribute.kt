/*
 * Copies the amount captured at construction into the event's "Amount" parameter each time it is
 * invoked, passing a null amount through unchanged.
 */
package ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics

import ru.tinkoff.dolyame.sdk.internal.core.analytics.event.AnalyticsEvent

internal class AmountAttribute(private val amount: Double?) : (AnalyticsEvent) -> Unit {
    override fun invoke(event: AnalyticsEvent) {
        event.parameters["Amount"] = amount
    }
}
