package com.dornedex.presentation.profile.personaldata

import com.dornedex.R
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine

/** The personal-data menu: it only navigates, and reports the screen as a list id. */
class PersonalDataViewModel(
    private val resourcesRepository: ResourcesRepository,
    private val sharedAnalyticsRepository: ListAnalytics
) : BaseViewModel() {

    fun viewAnalytic() {
        launchCoroutine { sharedAnalyticsRepository.trackListId(resourcesRepository.getString(R.string.personal_data_about_me)) }
    }
}
