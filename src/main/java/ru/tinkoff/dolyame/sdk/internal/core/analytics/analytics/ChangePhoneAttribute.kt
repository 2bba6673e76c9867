/*
 * Adds the phone-change flag to an event as a string.
 */
package ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics

import ru.tinkoff.dolyame.sdk.internal.core.analytics.event.AnalyticsEvent

internal class ChangePhoneAttribute(private val isChangePhone: Boolean?) : (AnalyticsEvent) -> Unit {
    override fun invoke(event: AnalyticsEvent) {
        // A null flag is written as "none", so unknown differs from "false".
        event.parameters["Change_phone"] = isChangePhone?.toString() ?: "none"
    }
}
