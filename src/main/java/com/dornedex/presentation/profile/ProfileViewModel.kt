/*
 * Backs the profile screen. loadProfile builds the menu rows for guests or signed-in users and,
 * for signed-in users, loads the order waiting for review. Both results are published through
 * LiveData. The view model also handles remote and local logout, country and city selection, and
 * navigation to the profile subsections; each open* call records an analytics event before issuing
 * its navigation command. For a chosen contact it either opens a picker or starts an app intent,
 * then reports the channel to analytics. Geo selection writes to the profile repository first and
 * then updates the cachedGeoData flow.
 */
package com.dornedex.presentation.profile

import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.dornedex.ActionGlobalSupportPickerDialogFragment
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.geo.GeoCityDetails
import com.dornedex.data.model.geo.GeoData
import com.dornedex.data.model.geo.GeoCountryDetails
import com.dornedex.data.model.order.Order
import com.dornedex.data.model.profile.ProfileItemType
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
import com.dornedex.domain.repository.SessionStorage
import com.dornedex.domain.repository.ShowRateOrderRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.domain.repository.analytics.NavigationAnalytics
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import com.dornedex.presentation.base.SingleLiveEvent
import com.dornedex.utils.ContactIntents
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

public class ProfileViewModel(
    private val destinations: ProfilePlaceholder,
    val sessionRepository: SessionStorage,
    val profileRepository: ProfileRepository,
    private val contactsRepository: ContactRepository,
    private val showRateOrderRepository: ShowRateOrderRepository,
    private val authRepository: AuthRepository,
    private val preferencesStorage: PreferencesStorage,
    private val resRepository: ResourcesRepository,
    private val orderRepository: GiftCardRepository2,
    private val geoRepository: GeoRepository,
    val firebaseAnalyticsManager: AnalyticsTracker,
    val appsFlyerAnalyticsManager: AnalyticsUserTracker,
    private val profileAnalyticsRepository: NavigationAnalytics,
    private val sharedAnalyticsRepository: ListAnalytics,
    private val communicationIntentCreator: ContactIntents
) : BaseViewModel() {
    /**
     * The Pair's first value is the guest flag read at load time and its second is the row list,
     * so the UI knows which variant it got.
     */
    private val profileDataMutable = MutableLiveData<Resource<Pair<Boolean, List<ProfileItem>>>>()
    public val profileData: LiveData<Resource<Pair<Boolean, List<ProfileItem>>>> = profileDataMutable

    /**
     * Seeded from the repository's cached geo data at construction; after that, updateGeoData
     * keeps the flow and the repository in step.
     */
    private val cachedGeoDataMutable = MutableStateFlow(profileRepository.cachedGeoData)
    public val cachedGeoData = cachedGeoDataMutable.asStateFlow()

    private val logoutEvents = SingleLiveEvent<Resource<SendCodeResponse>>()
    public val resultEventStream: LiveData<Resource<SendCodeResponse>> = logoutEvents

    /**
     * Carries the order awaiting review; loadProfile never fills it for guests.
     */
    private val orderEvents = SingleLiveEvent<Resource<Order>>()
    public val orderEventStream: LiveData<Resource<Order>> = orderEvents

    internal val flagLiveDataMutable = MutableLiveData<Boolean>()
    public val flagLiveData: LiveData<Boolean> = flagLiveDataMutable

    val signalEvents = SingleLiveEvent<Unit>()
    public val signalEventStream: LiveData<Unit> = signalEvents

    /**
     * [refresh] is set by the retry button; both paths rebuild the rows the same way.
     */
    public fun loadProfile(refresh: Boolean = false): Unit {
        // Guest state is read once, so the row list and the decision to load orders use the same
        // value.
        val isGuest = sessionRepository.isGuest
        launchLoadData(profileDataMutable) { isGuest to loadProfileItems(isGuest) }
        // Orders are only loaded for signed-in users
        if(!isGuest) launchLoadData(orderEvents) {
            loadLastOrder()
        }
    }

    /**
     * The menu rows: guests get the sign-in prompt and the public rows, signed-in users the tiles,
     * their own sections and logout.
     */
    private fun loadProfileItems(isGuest: Boolean): List<ProfileItem> = buildList {
        // Local helper that appends a Details row whose title is resolved from a string resource.
        fun details(type: ProfileItemType, title: Int) = add(ProfileItem.Details(type, resRepository.getString(title)))
        if (isGuest) add(ProfileItem.LoginDescription) else {
            add(ProfileItem.Tiles)
            details(ProfileItemType.GIFT_CARD, R.string.gift_card_title)
            details(ProfileItemType.NOTIFICATION_LIST, R.string.notifications)
        }
        // A blank cached city, such as "" or "  ", is turned into null by ifBlank for the city
        // row.
        add(ProfileItem.CountryLocation(resRepository.getString(R.string.select_country), profileRepository.countryDetails.title))
        add(ProfileItem.CityLocation(resRepository.getString(R.string.profile_your_city), profileRepository.cachedGeoData.city.ifBlank { null }))
        details(ProfileItemType.STORES, R.string.profile_stores)
        // Rows appear in the order they are added, so the signed-in-only rows are interleaved
        // among the shared ones rather than grouped.
        if (!isGuest) details(ProfileItemType.RATED_STORES, R.string.profile_contacts)
        details(ProfileItemType.FAQ, R.string.profile_qa)
        if (!isGuest) details(ProfileItemType.FEEDBACK, R.string.profile_feedbacks)
        details(ProfileItemType.RATE_APP, R.string.profile_rate_app)
        // A Messengers row is added only when the contacts repository returns at least one contact
        // item.
        contactsRepository.getContactItems().takeIf { it.isNotEmpty() }?.let { add(ProfileItem.Messengers(it)) }
        details(ProfileItemType.ABOUT_APP, R.string.about_title)
        details(ProfileItemType.ABOUT_DEVELOPER, R.string.profile_about_app)
        details(ProfileItemType.USER_AGREEMENT, R.string.user_agreement)
        details(ProfileItemType.PRIVACY_POLICY, R.string.privacy_policy)
        if (!isGuest) details(ProfileItemType.LOGOUT, R.string.action_log_out)
    }

    /**
     * The signed-in user's order still waiting for a review, from the user's activities.
     */
    private suspend fun loadLastOrder(): Order? = showRateOrderRepository.getRateOrder()

    public fun logout() {
        // Remote logout; its result is published on resultEventStream.
        launchLoadData(logoutEvents) { authRepository.logout() }
    }

    public fun localLogout() {
        profileRepository.clearSession()
        // This removes the counter key entirely, while clearOnboardingCounter stores 0 under the
        // same key.
        preferencesStorage.prefs.edit { remove(KEY_QR_ONBOARDING_COUNTER) }
    }

    public fun clearOnboardingCounter() {
        preferencesStorage.prefs.edit { putInt(KEY_QR_ONBOARDING_COUNTER, 0) }
        // Sets the flag the overlay is shown by (hasDeviceSession reads it), so once dismissed it stays away.
        profileRepository.clearSession()
    }

    public fun viewAnalytic() {
        // Records a view of the list identified as "profile".
        sharedAnalyticsRepository.trackListId(PROFILE_LIST_ID)
    }

    public fun setCity(city: GeoCityDetails) {
        profileRepository.cityDetails = city
        // Choosing a city replaces the whole geo data with the city's converted GeoData.
        updateGeoData(city.toGeoData())
    }

    public fun setCountry(country: GeoCountryDetails) {
        profileRepository.countryDetails = country
        // Choosing a country keeps the cached city data and swaps in only the country ISO code and
        // title.
        updateGeoData(profileRepository.cachedGeoData.copy(countryIso = country.country.iso, country = country.title))
    }

    private fun updateGeoData(geoData: GeoData) {
        // The repository is written before the flow, so a collector reacting to the new value sees
        // data that is already stored.
        profileRepository.setGeoData(geoData)
        cachedGeoDataMutable.value = geoData
    }

    /**
     * Both city-selection entry points only record the nav-next analytics event.
     */
    public fun openSearchCity() = openSelectCity()

    public fun openSelectCity() {
        profileAnalyticsRepository.trackNavNext()
    }

    public fun openStores(stack: String) {
        profileAnalyticsRepository.trackNavHome()
        // Each open* method pairs one analytics call with a navigation command carrying the
        // caller's bottom navigation stack name.
        navigate(NavigationCommand.ToCommand(ProfileToCitiesDirection(stack)))
    }

    public fun openFeedbacks(stack: String) {
        profileAnalyticsRepository.trackNavOpen()
        navigate(NavigationCommand.ToCommand(ProfileToFeedbacksDirection(stack)))
    }

    public fun openOrders(stack: String) {
        profileAnalyticsRepository.trackNavClose()
        navigate(NavigationCommand.ToCommand(ProfileToOrdersDirection(stack)))
    }

    public fun openSubscriptions(stack: String) {
        profileAnalyticsRepository.trackNavRefresh()
        navigate(NavigationCommand.ToCommand(ActionProfileToSubscriptions(stack)))
    }

    public fun openBonuses(stack: String) {
        profileAnalyticsRepository.trackNavBack()
        navigate(NavigationCommand.ToCommand(ProfileToBonusesFragmentAction(stack)))
    }

    public fun openAboutMe(stack: String) {
        profileAnalyticsRepository.trackNavReset()
        navigate(NavigationCommand.ToCommand(ProfileToAboutMeFragmentAction(stack)))
    }

    /**
     * Opens the rating of an offline (in-store) order.
     */
    public fun openRateStore(orderId: Long, navController: NavController, bottomNavigationStack: String) {
        // Navigates into the rate-order graph, identified by the order id.
        navigate(NavigationCommand.ToCommand(ProfileToRateOrderGraphDirection(orderId)))
    }

    public fun onContactSelected(contactItem: ContactItem) {
        val contactItems = contactItem.values
        val contactType = contactItem.contactType
        // With more than one value, the picker dialog shows all of them. With exactly one, that
        // value is opened directly. With no values, or with a null value, nothing is opened and no
        // analytics event is sent.
        if (contactItems.size > 1) {
            val navDirections = ActionGlobalSupportPickerDialogFragment(contactItem, true)
            navigate(NavigationCommand.ToCommand(directions = navDirections))
        } else {
            contactItems.firstOrNull()?.also { info ->
                info.value?.also { value ->
                    when (contactType) {
                        // The email intent gets the "ask question" string as its title.
                        ContactType.EMAIL -> {
                            val emailIntent =
                                ContactIntents.createEmailIntent(
                                    email = value,
                                    title = resRepository.getString(R.string.ask_question)
                                )
                            navigate(NavigationCommand.ActivityCommand(targetIntent = emailIntent))
                        }
                        ContactType.PHONE -> navigate(NavigationCommand.ActivityCommand(ContactIntents.createDialIntent(phone = value)))
                        ContactType.WHATS_APP -> {
                            // The helper returns a pair: the first intent is passed as the target
                            // and the second as the default.
                            communicationIntentCreator.whatsAppIntents(
                                whatsAppUri = value
                            ).also {
                                navigate(
                                    NavigationCommand.ActivityCommand(
                                        targetIntent = it.first,
                                        defaultIntent = it.second,
                                    )
                                )
                            }
                        }
                        ContactType.TELEGRAM -> {
                            // Handled the same way as WhatsApp: the first intent is the target and
                            // the second is the default.
                            communicationIntentCreator.telegramIntents(
                                telegramUri = value
                            ).also {
                                navigate(
                                    NavigationCommand.ActivityCommand(
                                        targetIntent = it.first,
                                        defaultIntent = it.second
                                    )
                                )
                            }
                        }
                    }
                    // Channel name reported to analytics for the chosen contact type
                    val channel = when (contactType) {
                        // Because this when is an expression over the enum with no else branch,
                        // adding a ContactType value will not compile until a channel name is
                        // given here.
                        ContactType.WHATS_APP -> "whatsapp"
                        ContactType.EMAIL -> "e-mail"
                        ContactType.TELEGRAM -> "telegram"
                        ContactType.PHONE -> "phone"
                    }
                    // Reported only on the single-value path; opening the picker sends no channel
                    // event from here.
                    sendConnectAnalytics(channel)
                }
            }
        }
    }

    private fun sendConnectAnalytics(channel: String) {
        // Tracking runs inside launchCoroutine rather than on the caller's thread of execution.
        launchCoroutine(block = {
            profileAnalyticsRepository.trackNavTarget(channel)
        })
    }

    private companion object {
        /**
         * The same key is written by clearOnboardingCounter and removed by localLogout.
         */
        const val KEY_QR_ONBOARDING_COUNTER = "qr_onboarding_counter"
        const val PROFILE_LIST_ID = "profile"
    }
}
