/*
 * Tracks the cart screen's list id using the localized cart navigation label.
 */
package com.dornedex.presentation.shoppingcart

import com.dornedex.R

internal suspend fun CartViewModel.viewAnalytic() {
  sharedAnalyticsRepository.trackListId(resourcesRepository.getString(R.string.bottom_navigation_cart))
}
