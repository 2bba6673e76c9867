/*
 * Drives the app rating dialog. sendRate submits the rating together with the current profile's
 * contact details and the app version, and it separately checks whether the rating equals
 * maxRating. Results reach the screen through events and errorEvents. dialogState starts
 * collapsed, and processAction hides the dialog or clears the last result.
 */
package com.dornedex.presentation.profile.rate

import com.dornedex.data.model.RateAppInfo
import com.dornedex.data.model.RateDialogStateType
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.profile.Profile
import com.dornedex.domain.repository.AppInfoRepository
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.SessionStorage
import com.dornedex.presentation.base.BaseViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class RateAppViewModel(
    resourcesRepository: ResourcesRepository,
    private val profileRepository: ProfileRepository,
    val sessionRepository: SessionStorage,
    private val appInfoRepository: AppInfoRepository,
) : BaseViewModel() {

    /**
     * Read once at construction; isMaxRating compares each rating with this value.
     */
    private val maxRating = resourcesRepository.getVersionCode()

    /**
     * With replay 1 and DROP_OLDEST, only the latest result is kept and replayed to each new
     * collector. A screen that resubscribes therefore sees the last send outcome until ResetEvent
     * replaces it with Idle.
     */
    private val mutableEvents = MutableSharedFlow<Resource<Any?>>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events = mutableEvents.asSharedFlow()

    /**
     * Starts COLLAPSED, and in this class only HideDialog changes it, to HIDE.
     */
    private val mutableDialogState = MutableStateFlow(RateDialogStateType.COLLAPSED)
    val dialogState = mutableDialogState.asStateFlow()

    /**
     * Buffers one value and has no replay. If a second value arrives before the first is
     * collected, the older one is dropped.
     */
    private val mutableErrors = MutableSharedFlow<Resource<Boolean>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val errorEvents = mutableErrors

    /**
     * Builds the payload from the profile the caller captured. Email, name and phone are sent as
     * the profile holds them, together with the versionName from the app info repository.
     */
    private suspend fun sendRate(rate: Int, comment: String, profile: Profile) {
        val appVersion = appInfoRepository.versionName
        val email = profile.email
        val name = profile.firstNameOrEmpty()
        val phone = profile.phone

        profileRepository.rateApp(RateAppInfo(rate, appVersion, comment, email, name, phone))
    }

    private suspend fun isMaxRating(rate: Int) = rate == maxRating

    /** The send button: the rating goes to the server; a top rating also asks for a store review. */
    fun sendRate(rate: Int, comment: String) {
        // The profile is read once, before any work is launched. The submission therefore uses the
        // profile held at the moment of the call, even if the session later holds another one.
        val profile = sessionRepository.profile
        mutableEvents.launchLoadDataFlow { sendRate(rate, comment, profile) }
        // Launched apart from the submission. The check uses only the rating, not whether the send
        // succeeded.
        mutableErrors.launchLoadDataFlow { isMaxRating(rate) }
    }

    fun processAction(action: UiAction) {
        when (action) {
            // Idle overwrites the replayed result, so a collector that subscribes later does not
            // act again on a stale success or failure.
            UiAction.ResetEvent -> mutableEvents.tryEmit(Resource.Idle)
            UiAction.HideDialog -> mutableDialogState.value = RateDialogStateType.HIDE
        }
    }
}

/**
 * Sealed, so the when in processAction needs no else branch, and adding an action forces a new
 * branch there.
 */
sealed interface UiAction {
    data object ResetEvent : UiAction
    data object HideDialog : UiAction
}
