package com.dornedex.presentation.profile.feedbacks.writefeedback

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dornedex.R
import com.dornedex.data.remote.request.CreateFeedbackRequest
import com.dornedex.domain.repository.FeedbackRepository
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.domain.repository.analytics.SharedAnalyticsRepository
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.utils.phone.PhoneNumberValidator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class WriteCompanyFeedbackViewModel @Inject constructor(
    private val repository: FeedbackRepository,
    private val profileRepository: ProfileRepository,
    private val phoneNumberUtil: PhoneNumberValidator,
    private val sharedAnalyticsRepository: SharedAnalyticsRepository,
    private val resourcesRepository: Context
) : BaseViewModel() {

    val sendDataState = MutableLiveData<Unit>()

    fun sendData(
        rank: Int,
        name: String,
        city: String,
        phone: String,
        email: String,
        text: String
    ) {
        launchLoadData(sendDataState) {
            // Keep only the digits; valid numbers also get a leading "+"
            val processedPhone = when {
                // The validity check runs first, so input that passes both checks gets the "+". If
                // the validator accepts "+1 (555) 010-0000", it is sent as "+15550100000".
                phoneNumberUtil.isValidNumber(phone) -> {
                    buildString {
                        append("+")
                        phone.forEach { if (it.isDigit()) append(it) }
                    }
                }
                // Local numbers keep only their digits and get no "+". Input that fails both
                // checks is sent exactly as typed.
                PhoneNumberValidator.isLocalNumber(phone) -> {
                    buildString { phone.forEach { if (it.isDigit()) append(it) } }
                }
                else -> phone
            }
            val request = CreateFeedbackRequest(
                rank,
                name,
                city,
                processedPhone,
                email,
                text
            )
            repository.sendFeedback(request)
        }
    }

    fun loadProfileData() {
        launchLoadData {
            profileRepository.getProfileData()
        }
    }

    fun viewAnalytic() {
        viewModelScope.launch {
            // The list id is a localized string resource, so the tracked value follows the device
            // language.
            sharedAnalyticsRepository.trackListId(
                listId = resourcesRepository.getString(R.string.feedback_toolbar_write_title)
            )
        }
    }
}
