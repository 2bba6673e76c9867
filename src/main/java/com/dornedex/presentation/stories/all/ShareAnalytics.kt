/*
 * Logs a story share to Firebase, AppsFlyer and AppMetrica without any product details.
 */
package com.dornedex.presentation.stories.all

suspend fun shareAnalytics(viewModel: AllProductsViewModel) {
    viewModel.firebaseAnalyticsManager.logCapsuleShare()
    viewModel.appsFlyerAnalyticsManager.logAccountCreated()
    viewModel.appMetricaRepository.logLogin()
}
