package com.dornedex.presentation.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dornedex.ActionGlobalSupportPickerDialogFragment
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.order.Order
import com.dornedex.data.model.profile.ProfileItem
import com.dornedex.data.model.settings.contact.ContactItem
import com.dornedex.data.model.settings.contact.ContactType
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.data.remote.response.SendCodeResponse
import com.dornedex.domain.analytics.AnalyticsTracker
import com.dornedex.domain.analytics.AnalyticsUserTracker
import com.dornedex.domain.repository.AuthRepository
import com.dornedex.domain.repository.ContactRepository
import com.dornedex.domain.repository.GeoRepository
import com.dornedex.domain.repository.GiftCardRepository2
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.SessionRepository
import com.dornedex.domain.repository.ShowRateOrderRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.domain.repository.analytics.NavigationAnalytics
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.base.SingleLiveEvent
import com.dornedex.utils.ContactIntents
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

public class ProfileViewModel(
    private val destinations: ProfilePlaceholder,
    private val sessionRepository: SessionRepository,
    private val profileRepository: ProfileRepository,
    private val contactsRepository: ContactRepository,
    private val showRateOrderRepository: ShowRateOrderRepository,
    private val authRepository: AuthRepository,
    private val preferencesStorage: PreferencesStorage,
    private val resRepository: ResourcesRepository,
    private val orderRepository: GiftCardRepository2,
    private val geoRepository: GeoRepository,
    private val firebaseAnalyticsManager: AnalyticsTracker,
    private val appsFlyerAnalyticsManager: AnalyticsUserTracker,
    private val profileAnalyticsRepository: NavigationAnalytics,
    private val sharedAnalyticsRepository: ListAnalytics,
    private val communicationIntentCreator: ContactIntents
) : BaseViewModel<NavigationCommand>() {
    private val profileDataMutable = MutableLiveData<Resource<Pair<Boolean, List<ProfileItem>>>>()
    public val profileData: LiveData<Resource<Pair<Boolean, List<ProfileItem>>>> = profileDataMutable

    /**
     * Holds the value read at construction; nothing in this class updates it afterwards.
     */
    private val cachedGeoDataMutable = MutableStateFlow(profileRepository.cachedGeoData)
    public val cachedGeoData = cachedGeoDataMutable.asStateFlow()

    private val resultEvents = SingleLiveEvent<Resource<SendCodeResponse>>()
    public val resultEventStream: LiveData<Resource<SendCodeResponse>> = resultEvents

    private val orderEvents = SingleLiveEvent<Resource<Order>>()
    public val orderEventStream: LiveData<Resource<Order>> = orderEvents

    private val flagLiveDataMutable = MutableLiveData<Boolean>()
    public val flagLiveData: LiveData<Boolean> = flagLiveDataMutable

    private val signalEvents = SingleLiveEvent<Unit>()
    public val signalEventStream: LiveData<Unit> = signalEvents

    public fun init(): Unit {
        // Read once so the profile load and the order load both use the same guest state, even if
        // the session changes while they run.
        val isGuest = sessionRepository.isGuest
        launchCoroutine(block = {
            profileDataMutable.postValue(profileRepository.loadProfileItems(isGuest))
        })
        // Orders are only loaded for signed-in users
        if(!isGuest) launchLoadData(resultEvents = orderEvents, block = {
            orderRepository.loadLastOrder()
        })
    }

    /**
     * Several values open the picker dialog; one value launches the matching intent directly. An
     * empty list or a null value does nothing and sends no analytics.
     */
    public fun onContactSelected(contactItem: ContactItem) {
        val contactItems = contactItem.values
        val contactType = contactItem.contactType
        if (contactItems.size > 1) {
            val navDirections = ActionGlobalSupportPickerDialogFragment(contactItem, true)
            navigate(NavigationCommand.ToCommand(navDirections = navDirections))
        } else {
            // firstOrNull returns null on an empty list instead of throwing.
            contactItems.firstOrNull()?.also { info ->
                info.value?.also { value ->
                    when (contactType) {
                        ContactType.E_MAIL -> {
                            val emailIntent =
                                communicationIntentCreator.createEmailIntent(
                                    email = value,
                                    subject = resRepository.getString(R.string.ask_question)
                                )
                            navigate(NavigationCommand.ActivityCommand(intentCommand = emailIntent))
                        }
                        ContactType.PHONE -> navigate(NavigationCommand.ActivityCommand(communicationIntentCreator.createDialIntent(phoneNumber = value)))
                        ContactType.WHATS_APP -> {
                            // The first intent is launched; the second is handed over as
                            // ifNotDetected, the fallback when no app can handle the first.
                            communicationIntentCreator.whatsAppIntents(
                                whatsAppPhone = value
                            ).also {
                                navigate(
                                    NavigationCommand.ActivityCommand(
                                        intentCommand = it.first,
                                        ifNotDetected = it.second,
                                    )
                                )
                            }
                        }
                        ContactType.TELEGRAM -> {
                            communicationIntentCreator.telegramIntents(
                                telegramPhone = value
                            ).also {
                                navigate(
                                    NavigationCommand.ActivityCommand(
                                        intentCommand = it.first,
                                        ifNotDetected = it.second
                                    )
                                )
                            }
                        }
                    }
                    // Channel name reported to analytics for the chosen contact type
                    val channel = when (contactType) {
                        // As an expression this when must cover every ContactType, so adding a
                        // type fails to compile until it gets a channel name.
                        ContactType.WHATS_APP -> "whatsapp"
                        ContactType.E_MAIL -> "e-mail"
                        ContactType.TELEGRAM -> "telegram"
                        ContactType.PHONE -> "phone"
                    }
                    // Sent only after an intent was dispatched; the picker path reports nothing
                    // here.
                    sendConnectAnalytics(channel)
                }
            }
        }
    }

    private fun sendConnectAnalytics(channel: String) {
        // Runs in its own coroutine, so navigation already issued does not wait for the analytics
        // call.
        launchCoroutine(block = {
            profileAnalyticsRepository.trackNavTarget(channel)
        })
    }
}
