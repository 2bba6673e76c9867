/*
 * Records the localized "your order" string as the analytics list id.
 */
package com.dornedex.presentation.profile.orders.list.order

import com.dornedex.R

internal suspend fun OrderViewModel.viewAnalyticBody() {
    sharedAnalyticsRepository.trackListId(
        resourceRepository.getString(R.string.your_order),
    )
}
