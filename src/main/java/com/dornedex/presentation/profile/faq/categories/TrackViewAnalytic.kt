/*
 * Tracks a list view, sending the profile_qa string resource as the list id.
 */
package com.dornedex.presentation.profile.faq.categories

import com.dornedex.R

suspend fun FaqCategoriesViewModel.trackViewAnalytic() {
    val listName = resourcesRepository.getString(R.string.profile_qa)
    sharedAnalyticsRepository.trackListId(listName)
}
