package com.dornedex.presentation.landing

class LandingVideoAnalyticsHandler(val fragment: LandingFragment) : Function3<Long, Long, String, Unit> {

    /**
     * Forwards position, duration and key to the view model, in the order it takes them.
     */
    override fun invoke(duration: Long, position: Long, key: String) {
        fragment.viewModel.sendVideoAnalytics(position, duration, key)
    }
}
