package com.dornedex.presentation.profile.feedbacks.writefeedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.profile.Profile
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.ReviewsRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.utils.phone.PhoneNumberFormatUtils

/**
 * Holds the profile load and feedback submit results as Resource values. Only this class can post
 * new values.
 */
class WriteCompanyFeedbackViewModel constructor(
    val destinations: WriteFeedbackConstants,
    private val repository: ReviewsRepository,
    private val profileRepository: ProfileRepository,
    val phoneNumberUtil: PhoneNumberFormatUtils,
    private val preferencesStorage: PreferencesStorage,
    private val sharedAnalyticsRepository: ListAnalytics,
    private val resourcesRepository: ResourcesRepository,
) : BaseViewModel() {

    private val mutableProfileState = MutableLiveData<Resource<Profile>>()
    /**
     * Exposed as read-only LiveData, so observers can watch the state but cannot push values.
     */
    val profileState: LiveData<Resource<Profile>> = mutableProfileState

    private val mutableSubmitState = MutableLiveData<Resource<Unit>>()
    /**
     * The payload is Unit because the submit carries no data. Observers act only on the Resource
     * state.
     */
    val submitState: LiveData<Resource<Unit>> = mutableSubmitState
}
