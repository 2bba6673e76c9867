/*
 * Logs a view of the size table and measurement screen, using a localized string resource as the
 * event id.
 */
package com.dornedex.presentation.productcard.sizetutorial

import com.dornedex.R

internal suspend fun trackViewAnalytic(viewModel: SizeTutorialViewModel) {
    viewModel.sharedAnalyticsRepository.trackListId(
        id = viewModel.resourcesRepository.getString(R.string.size_table_and_measurement)
    )
}
