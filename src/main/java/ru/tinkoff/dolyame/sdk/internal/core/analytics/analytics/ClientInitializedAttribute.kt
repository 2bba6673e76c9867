/*
 * Marks every event it is applied to with "Client_initialized" set to false; no input changes that
 * value.
 */
package ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics

import ru.tinkoff.dolyame.sdk.internal.core.analytics.event.AnalyticsEvent

internal class ClientInitializedAttribute: (AnalyticsEvent) -> Unit {
    override fun invoke(event: AnalyticsEvent) {
        event.parameters["Client_initialized"] = false
    }
}
