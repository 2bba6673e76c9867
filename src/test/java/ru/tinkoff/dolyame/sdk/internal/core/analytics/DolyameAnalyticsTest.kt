/*
 * Checks that events sent through AnalyticsComponent's two entry points, provider.analytics and
 * tracker.tracker, reach a recording tracker with their names and attribute parameters. The
 * registry gets the same tracker twice plus a null and a string, yet exactly one event is expected
 * per call, so repeated entries and items that are no trackers must not add deliveries.
 */
package ru.tinkoff.dolyame.sdk.internal.core.analytics

import app.spay.SdkLogEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics.AmountAttribute
import ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics.AnalyticsTracker
import ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics.ChangePhoneAttribute
import ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics.TrackerRegistry
import ru.tinkoff.dolyame.sdk.internal.core.analytics.di.AnalyticsComponent
import ru.tinkoff.dolyame.sdk.internal.core.analytics.event.AnalyticsEvent
import ru.tinkoff.dolyame.sdk.internal.core.logger.logger.Logger
import ru.tinkoff.dolyame.sdk.internal.di.impl.dependencies.AnalyticsDependencies

class DolyameAnalyticsTest {

    /**
     * Every event handed to the recording tracker is appended here in call order, so its size
     * shows how often the tracker was reached.
     */
    private val received = mutableListOf<AnalyticsEvent>()
    private val tracker = object : AnalyticsTracker {
        override fun trackEvent(event: AnalyticsEvent) { received += event }
    }

    private val component = AnalyticsComponent(object : AnalyticsDependencies {
        // A tracker listed twice and items that are no trackers reach the registry too.
        override val providerContainer = TrackerRegistry(listOf(tracker, null, "x", tracker))
        // The logger discards everything; the component only needs the dependency.
        override val logger = object : Logger {
            override fun logError(tag: String, message: String, exception: Throwable) = Unit
            override fun log(log: SdkLogEvent) = Unit
        }
    })

    @Test
    fun phoneEventsReachEachTrackerOnceWithTheirAttributes() {
        // A null phone change attribute is expected to come out as "none" under Change_phone,
        // while the amount 1500.0 stays a Double rather than becoming text.
        component.provider.analytics.trackEvent("Telephone_Input_Continue_Button", ChangePhoneAttribute(null))
        component.tracker.tracker.trackEvent("Amount_Shown", AmountAttribute(1500.0))

        assertEquals(listOf("Telephone_Input_Continue_Button", "Amount_Shown"), received.map { it.name })
        assertEquals(mapOf("Change_phone" to "none"), received[0].parameters)
        assertEquals(mapOf("Amount" to 1500.0), received[1].parameters)
    }
}
