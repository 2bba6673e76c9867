/*
 * Logs a scroll through the story capsules to Firebase and AppMetrica.
 */
package com.dornedex.presentation.stories.all

suspend fun scrollStoriesEvent(viewModel: AllProductsViewModel) {
    viewModel.firebaseAnalyticsManager.logOtherCapsuleScroll()
    viewModel.appMetricaRepository.logTutorialBegin()
}
