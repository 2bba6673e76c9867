/*
 * Records an analytics list id, taken from the profile_qa string resource, inside a coroutine.
 */
package com.dornedex.presentation.profile.faq.detail

import com.dornedex.R
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine

fun FaqDetailViewModel.viewAnalytic() {
    launchCoroutine {
        sharedAnalyticsRepository.trackListId(resourcesRepository.getString(R.string.profile_qa))
    }
}
