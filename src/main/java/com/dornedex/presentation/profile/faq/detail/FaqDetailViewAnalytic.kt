package com.dornedex.presentation.profile.faq.detail

import com.dornedex.R

fun FaqDetailViewModel.viewAnalytic() {
    withViewModelExceptionHandler {
        // The tracked id is the profile_qa string text, not its resource id.
        sharedAnalyticsRepository.trackListId(resourcesRepository.getString(R.string.profile_qa))
    }
}
