/*
 * Looks up the order recipient string resource and tracks it as the current list id.
 */
package com.dornedex.presentation.order.recipient

import com.dornedex.R

suspend fun viewAnalytic(viewModel: RecipientViewModel) {
    val listId = viewModel.resourcesRepository.getString(R.string.order_recipient)
    viewModel.sharedAnalyticsRepository.trackListId(listId)
}
