package com.dornedex.presentation.auth.enterphone

import com.dornedex.domain.repository.AuthRepository
import com.dornedex.extensions.digitsOnly
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.SessionRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.channels.BufferOverflow

@HiltViewModel
class EnterPhoneViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val destinations: FaqDetailDeepLinkFactory,
    private val authRepository: AuthRepository,
    private val resourcesRepository: ResourcesRepository,
    private val sessionRepository: SessionRepository,
    private val sharedAnalyticsRepository: ListAnalytics
) : BaseViewModel(){

    /**
     * Seeded from the profile's country phone details, which are read twice, once for the code and
     * once for the mask; the number fields start empty.
     */
    private val uiState: MutableStateFlow<EnterPhoneUiState> = MutableStateFlow(
        EnterPhoneUiState(
            profileRepository.countryDetails.phone.prefix.digitsOnly(),
            profileRepository.countryDetails.phone.primaryMask,
            "",
            "",
            false
        )
    )
    val state: StateFlow<EnterPhoneUiState> = uiState.asStateFlow()

    /**
     * Room for one buffered event, dropping the older one on overflow, so tryEmit never fails. A
     * slow collector sees only the latest pending event, and events emitted with no collector are
     * lost.
     */
    private val events = MutableSharedFlow<String>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val eventFlow2: SharedFlow<String> = events.asSharedFlow()

    fun submitPhone(bottomNavigationStack:String,timerSec: Long,strategy: PhoneLaunchStrategy){
        // No validation here. For example, code "7" and number "9001234567" give "+79001234567";
        // an empty number gives just "+7".
        val phone = "+${state.value.phoneCode}${state.value.phoneNumber}"
        navigate(NavigationCommand.ToCommand(ActionEnterPhoneFragmentToCheckCodeFragment(bottomNavigationStack,phone,timerSec,strategy)))
    }

}
