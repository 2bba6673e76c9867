/*
 * Backs the write-feedback screen. sendReview normalises the phone number and sends a
 * CreateFeedbackRequest through the reviews repository, publishing progress and outcome in
 * submitState. loadProfileData fills profileState from the profile repository, and viewAnalytic
 * reports the write-feedback title as a list id. Each state keeps its mutable LiveData private and
 * exposes a read-only view.
 */
package com.dornedex.presentation.profile.feedbacks.writefeedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.profile.Profile
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.data.remote.request.CreateFeedbackRequest
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.ReviewsRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.utils.phone.PhoneNumberFormatUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class WriteCompanyFeedbackViewModel @Inject constructor(
    val destinations: WriteFeedbackConstants,
    private val repository: ReviewsRepository,
    val profileRepository: ProfileRepository,
    val phoneNumberUtil: PhoneNumberFormatUtils,
    val preferencesStorage: PreferencesStorage,
    private val sharedAnalyticsRepository: ListAnalytics,
    private val resourcesRepository: ResourcesRepository,
) : BaseViewModel() {

    private val mutableProfileState = MutableLiveData<Resource<Profile>>()
    val profileState: LiveData<Resource<Profile>> = mutableProfileState

    private val mutableSubmitState = MutableLiveData<Resource<Unit>>()
    val submitState: LiveData<Resource<Unit>> = mutableSubmitState

    fun sendReview(
        rank: Int,
        text: String,
        name: String,
        city: String,
        email: String,
        phone: String
    ) {
        // The unchecked cast lets launchLoadData, which is called on a Resource<Any?> LiveData,
        // post this block's outcome into submitState.
        @Suppress("UNCHECKED_CAST")
        (mutableSubmitState as MutableLiveData<Resource<Any?>>).launchLoadData {
            // Keep only the digits; valid numbers also get a leading "+"
            val processedPhone = when {
                // A valid number keeps only its digits behind one "+", so "+1 (234) 567-890"
                // becomes "+1234567890".
                phoneNumberUtil.isValidNumber(phone) -> {
                    buildString {
                        append("+")
                        phone.forEach { if (it.isDigit()) append(it) }
                    }
                }
                // Numbers that isLocalNumber accepts become bare digits with no "+"; anything
                // matching neither check is sent exactly as typed.
                PhoneNumberFormatUtils.isLocalNumber(phone) -> {
                    buildString { phone.forEach { if (it.isDigit()) append(it) } }
                }
                else -> phone
            }
            // The argument order is rank, name, city, phone, email, text, which differs from
            // sendReview's parameter order.
            val request = CreateFeedbackRequest(
                rank,
                name,
                city,
                processedPhone,
                email,
                text
            )
            repository.writeCompanyFeedback(request)
        }
    }

    fun loadProfileData() {
        // Same cast as in sendReview, here targeting profileState.
        @Suppress("UNCHECKED_CAST")
        (mutableProfileState as MutableLiveData<Resource<Any?>>).launchLoadData {
            profileRepository.getProfileData()
        }
    }

    fun viewAnalytic() {
        // Fire-and-forget in viewModelScope: no state is published, and the job ends if the view
        // model is cleared.
        viewModelScope.launch {
            sharedAnalyticsRepository.trackListId(
                resourcesRepository.getString(R.string.feedback_toolbar_write_title)
            )
        }
    }
}
