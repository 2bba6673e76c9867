/*
 * Logs a catalog-open event to the Firebase, AppsFlyer and AppMetrica analytics managers.
 */
package com.dornedex.presentation.shoppingcart

internal suspend fun CartViewModel.openCatalog() {
  firebaseAnalyticsManager.logOpenCatalog()
  appsFlyerAnalyticsManager.logOpenCatalog()
  appMetricaAnalyticsManager.logOpenCatalog()
}
