/*
 * Logs an empty-cart event to Firebase and a registration event to AppMetrica.
 */
package com.dornedex.presentation.shoppingcart

// Analytic
suspend fun emptyCartAnalytics(viewModel: CartViewModel){
    viewModel.apply {
        firebaseAnalyticsManager.logEmptyCart()
        appMetricaAnalyticsManager.logRegistration()
    }
}
