/*
 * Logs a cart-view event to Firebase and a subscribe event to AppMetrica.
 */
package com.dornedex.presentation.shoppingcart

// Analytic
suspend fun cartViewAnalytics(viewModel: CartViewModel){
    viewModel.apply {
        firebaseAnalyticsManager.logCartView()
        appMetricaAnalyticsManager.logSubscribe()
    }
}
