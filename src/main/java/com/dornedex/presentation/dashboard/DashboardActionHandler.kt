/*
 * Acts as a three-string function that passes creative name, creative slot and promotion name to
 * the view model's analytics repository trackError.
 */
package com.dornedex.presentation.dashboard

class DashboardActionHandler(private val viewModel: DashboardViewModel) :
    (String, String, String) -> Unit {
    override fun invoke(creativeName: String, creativeSlot: String, promotionName: String) {
        viewModel.dashboardAnalyticsRepository.trackError(creativeName, creativeSlot, promotionName)
    }
}
