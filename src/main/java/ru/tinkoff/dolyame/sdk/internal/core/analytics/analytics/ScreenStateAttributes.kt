/*
 * Writes the screen-state flags onto an event: the screen name plus auth, scoring, personal info
 * update and call support, all fixed at construction.
 */
package ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics

import ru.tinkoff.dolyame.sdk.internal.core.analytics.event.AnalyticsEvent

internal class ScreenStateAttributes(
    private val screen: String,
    private val auth: Boolean,
    private val scoring: Boolean,
    private val personalInfoUpdate: Boolean,
    private val callSupport: Boolean,
): (AnalyticsEvent) -> Unit {
    override fun invoke(event: AnalyticsEvent) {
        event.parameters["Screen"] = screen
        event.parameters["Auth"] = auth
        event.parameters["Scoring"] = scoring
        event.parameters["Personal_info_update"] = personalInfoUpdate
        // Unlike the other flags, this one takes no constructor input and is always reported as
        // false.
        event.parameters["Payment_in_progress"] = false
        event.parameters["Call_Support"] = callSupport
    }
}
