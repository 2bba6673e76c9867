/*
 * Holds the phone-entry screen state and turns it into navigation: the country code and mask come
 * from the profile at creation and are replaced when a country is picked, while submitPhone joins
 * code and number into one international string for the check-code screen. All reads go through
 * the read-only state, all writes through _uiState. The privacy and terms links open fixed FAQ
 * entries through the injected destination factory.
 */
package com.dornedex.presentation.auth.enterphone

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.geo.GeoCountryDetails
import com.dornedex.data.remote.response.CodeMessageResponse
import com.dornedex.domain.repository.AuthRepository
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import kotlinx.coroutines.flow.update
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
    val profileRepository: ProfileRepository,
    private val destinations: FaqDetailDeepLinkFactory,
    val authRepository: AuthRepository,
    val resourcesRepository: ResourcesRepository,
    private val sessionRepository: SessionRepository,
    val sharedAnalyticsRepository: ListAnalytics
) : BaseViewModel(){

    /**
     * Seeded from the profile's country phone details, which are read twice, once for the code and
     * once for the mask; the number fields start empty.
     */
    val _uiState: MutableStateFlow<EnterPhoneUiState> = MutableStateFlow(
        EnterPhoneUiState(
            profileRepository.countryDetails.phone.prefix.digitsOnly(),
            profileRepository.countryDetails.phone.primaryMask,
            "",
            "",
            false
        )
    )
    /**
     * Read-only view of _uiState for the screen; submitPhone reads its current value at call time.
     */
    val state: StateFlow<EnterPhoneUiState> = _uiState.asStateFlow()

    /**
     * With one extra buffer slot and DROP_OLDEST, an emit never suspends; if a collector lags,
     * only the newest pending event is kept.
     */
    val events = MutableSharedFlow<Resource<CodeMessageResponse?>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val eventFlow2: SharedFlow<Resource<CodeMessageResponse?>> = events.asSharedFlow()

    fun submitPhone(bottomNavigationStack:String,timerSec: Long,strategy: PhoneLaunchStrategy){
        // The stored code is digits only, so the plus is added here; code "7" and number
        // "9001234567" give "+79001234567", with the number used exactly as held in state.
        val phone = "+${state.value.phoneCode}${state.value.phoneNumber}"
        navigate(NavigationCommand.ToCommand(ActionEnterPhoneFragmentToCheckCodeFragment(bottomNavigationStack,phone,timerSec,strategy)))
    }

    /**
     * Runs ViewAnalyticAction, built with this view model, inside launchCoroutine.
     */
    fun viewAnalytic() = launchCoroutine { ViewAnalyticAction(this@EnterPhoneViewModel)() }

    /** The country picked on the countries dialog: its code (digits only) and mask. */
    fun onCountrySelected(bundle: Bundle) {
        // A bundle without a GeoCountryDetails under "country_key" leaves the state unchanged.
        val details = BundleCompat.getParcelable(bundle, "country_key", GeoCountryDetails::class.java) ?: return
        // Only code and mask change; the typed number and the other fields are kept.
        _uiState.update { it.copy(phoneCode = details.phone.prefix.digitsOnly(), phoneMask = details.phone.primaryMask) }
    }

    fun openPrivacyPolicy() = navigate(destinations.createFaqDetailDestination(PRIVACY_POLICY_FAQ_ID))

    fun openTermsOfUse() = navigate(destinations.createFaqDetailDestination(USER_AGREEMENT_FAQ_ID))

    companion object {
        // The remote config's default theme ids (RemoteConfigRepositoryImpl).
        private const val PRIVACY_POLICY_FAQ_ID = 77
        private const val USER_AGREEMENT_FAQ_ID = 74
    }
}
