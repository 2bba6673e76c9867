/*
 * Puts the given code on an event under "Error_Code", which differs in case from "Error_code", so
 * both keys can coexist.
 */
package ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics

import ru.tinkoff.dolyame.sdk.internal.core.analytics.event.AnalyticsEvent

internal class ErrorCodeAttribute(private val code: String): (AnalyticsEvent) -> Unit {
    override fun invoke(event: AnalyticsEvent) {
        event.parameters["Error_Code"] = code
    }
}
