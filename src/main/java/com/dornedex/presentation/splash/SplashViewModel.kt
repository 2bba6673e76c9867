/*
 * Loads startup data and moves the user off the splash screen once a session is ready. On first
 * collection destinationFlow loads remote settings, then the token and language, then refreshes
 * the session and saves the device session token, and it does this again after each getSession
 * call. A successful session is held until animationFinished is true. init records hasNavigated
 * and collects destinationFlow, and only a Success reaches handleDeepLink, which chooses where to
 * navigate from the kind of ResultUri or opens the dashboard when there is none.
 */
package com.dornedex.presentation.splash

import android.net.Uri
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.session.Session2 as Session
import com.dornedex.domain.analytics.AnalyticsUserTracker
import com.dornedex.domain.repository.AuthRepository
import com.dornedex.domain.repository.ContactRepository
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.SessionStorage
import com.dornedex.domain.repository.SettingsStore
import com.dornedex.domain.repository.TokenRepository
import com.dornedex.managers.DeepLinksManager.ResultUri
import com.dornedex.presentation.applinks.AppLinksViewModelDelegateImpl
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

class SplashViewModel(
    val sessionRepository: SessionStorage,
    private val profileRepository: ProfileRepository,
    private val splashRepository: TokenRepository,
    private val analyticsRepository: AnalyticsUserTracker,
    val splashDestinations: SplashNavigationBuilder,
    private val resourcesRepository: ResourcesRepository,
    private val contactsRepository: ContactRepository,
    private val authRepository: AuthRepository,
    private val remoteConfigRepository: SettingsStore,
    val appLinksViewModelDelegate: AppLinksViewModelDelegateImpl
) : BaseViewModel() {

    private var initJob: Job? = null

    /**
     * There is no replay, so a value sent while nothing collects is lost. One extra slot with
     * DROP_OLDEST means tryEmit never fails, and while a load is running, quick repeated requests
     * leave only the newest one waiting.
     */
    private val eventFlow = MutableSharedFlow<Resource<Session>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * This is sent as skipDashboard when a Deeplink result is built, and init overwrites it before
     * collection starts.
     */
    var hasNavigated = false

    val animationFinished = MutableStateFlow(false)

    val destinationFlow = eventFlow
        .onStart {
            // Because of this Idle, transform starts the first load as soon as destinationFlow is
            // collected, without waiting for getSession.
            emit(Resource.Idle)
        }.transform { initResource ->
            emit(initResource)
            // emitAll suspends until this load finishes, so the next eventFlow value is handled
            // only after it.
            emitAll(loadData {
                fetchRemoteConfig()
                fetchSplashScreen()
                // This runs after settings and the token are stored, and its value becomes the
                // result of the block.
                val session = authRepository.refreshSession()
                profileRepository.saveDeviceSessionToken()
                session
            })
        }
        // A successful result is held back until the splash animation has finished
        .combine(animationFinished) { result, loading ->
            if (result is Resource.Success && !loading) return@combine null
            // Idle, Loading and Failure pass through whatever animationFinished holds.
            result
        }.filterNotNull()
        .toLoadableStateFlow() as StateFlow<Resource<Session>>


    /**
     * Asks for the session again: every value of eventFlow reruns the loading in destinationFlow.
     */
    fun getSession() {
        eventFlow.tryEmit(Resource.loading())
    }

    fun openContacts() = navigate(NavigationCommand.DeepLinkCommand(Uri.parse(resourcesRepository.getString(R.string.deep_link_static_contacts)), null))

    /**
     * getToken is read once when the view model is built, and because only the read-only view is
     * kept, the value never changes.
     */
    val splashContentFlow = MutableStateFlow((splashRepository.getToken())).asStateFlow()

    private suspend fun fetchRemoteConfig() {
        // The settings are fetched once and then split up: the whole set goes to the settings
        // store, faq to session storage and contacts to the contact repository.
        val settings = remoteConfigRepository.fetchSettings()
        remoteConfigRepository.saveSettings(settings)
        sessionRepository.saveSettings(settings.faq)
        contactsRepository.saveContact(settings.contacts)
    }

    private suspend fun fetchSplashScreen() {
        // The cast throws if refreshToken returns anything other than a String, and that string is
        // used as the language.
        val token = splashRepository.refreshToken() as String
        resourcesRepository.setLanguage(token)
    }

    /**
     * loggedIn and dataLoaded are the session's upgradeRecommended and upgradeRequired, which the
     * dashboard is opened with, under a link too.
     */
    private fun handleDeepLink(deepLink: ResultUri?, loggedIn: Boolean, dataLoaded: Boolean) {
        // Every branch except null ends in a navigate call or a decodeAppLink call. Only the null
        // branch opens the dashboard and logs a pause, in that order.
        when (deepLink) {
            is ResultUri.AppLink -> appLinksViewModelDelegate.decodeAppLink(deepLink.parameter)

            is ResultUri.Deeplink -> navigate(splashDestinations.buildNavigation(
                navCommand = appLinksViewModelDelegate.buildDeepLinkDestination(Uri.parse(deepLink.parameter), R.id.splash_graph),
                skipDashboard = hasNavigated,
                upgradeRecommended = loggedIn,
                upgradeRequired = dataLoaded
            ))

            is ResultUri.UrlLink -> navigate(NavigationCommand.ChromeTabCommand(deepLink.parameter))

            is ResultUri.GooglePlayLink -> navigate(appLinksViewModelDelegate.marketDestination())

            null -> launchCoroutine {
                navigate(splashDestinations.dashboardCommand(loggedIn, dataLoaded))
                analyticsRepository.logPause()
            }
        }
    }

    fun init(deepLink: ResultUri?, hasNavigated: Boolean) {
        this.hasNavigated = hasNavigated
        launchCoroutine {
            // Each call starts another collector, and each collector starts its own load through
            // onStart.
            destinationFlow.collect(DeepLinkResultCollector(deepLink))
        }
    }

    private inner class DeepLinkResultCollector(val deepLink: ResultUri?) : FlowCollector<Resource<Session>> {
        override suspend fun emit(value: Resource<Session>) {
            when(value) {
                is Resource.Idle, is Resource.Failure, is Resource.Loading -> Unit

                is Resource.Success -> {
                    // component1 of the session goes to dataLoaded and component2 goes to
                    // loggedIn. They are passed on swapped, as loggedIn first and then dataLoaded.
                    val (dataLoaded, loggedIn) = value.data
                    handleDeepLink(deepLink, loggedIn, dataLoaded)
                }
            }
        }
    }
}
