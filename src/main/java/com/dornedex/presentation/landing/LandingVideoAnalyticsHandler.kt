package com.dornedex.presentation.landing

class LandingVideoAnalyticsHandler(val fragment: LandingFragment) : Function3<Long, Long, String, Unit> {

    /**
     * Forwards duration, position and key to the view model unchanged.
     */
    override fun invoke(duration: Long, position: Long, key: String) {
        fragment.viewModel.sendVideoAnalytics(duration, position, key)
    }
}
