/*
 * Accepts a video's duration, position and key and discards them without effect.
 */
package com.dornedex.presentation.landing.adapter

class LandingNoOpVideoAnalyticsHandler : Function3<Long, Long, String, Unit> {

    // Intentionally does nothing.
    override fun invoke(duration: Long, position: Long, key: String) {
    }
}
