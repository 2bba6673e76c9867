/*
 * Ends the SDK flow. When a screen name is given, handleError records an SDK_Closed analytics
 * event in the current activity's scope. Each error or success call then sends an ErrorEvent or
 * SuccessEvent to whoever collects eventFlow. The two showScreen entry points differ only in the
 * callSupport flag they report. contactSupport opens an external support link.
 */
package ru.tinkoff.dolyame.sdk.internal.di.impl.coordinator

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import ru.tinkoff.dolyame.sdk.internal.data.repository.ConfigRepositoryImpl
import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import ru.tinkoff.core.components.log.Sage
import ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics.AnalyticsImpl2
import ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics.ScreenStateAttributes
import ru.tinkoff.dolyame.sdk.internal.data.repository.BidRepository
import ru.tinkoff.dolyame.sdk.internal.data.repository.UserInfoRepository
import ru.tinkoff.dolyame.sdk.internal.di.api.ActivityProvider
import ru.tinkoff.dolyame.sdk.internal.domain.coordinator.ErrorEvent
import ru.tinkoff.dolyame.sdk.internal.domain.coordinator.FlowCoordinator
import ru.tinkoff.dolyame.sdk.internal.domain.manager.AuthManager
import ru.tinkoff.dolyame.sdk.internal.domain.repository.ConfigRepository
import ru.tinkoff.dolyame.sdk.internal.model.BidStage
import ru.tinkoff.dolyame.sdk.internal.domain.coordinator.SuccessEvent
import ru.tinkoff.dolyame.sdk.internal.model.exception.TcbErrorType
import ru.tinkoff.dolyame.sdk.internal.model.exception.TcbException
import ru.tinkoff.dolyame.sdk.internal.navigation.impl.ScreenProvider

internal class ErrorCoordinator(
    private val router: Router,
    private val screenProvider: ScreenProvider,
    private val configRepository: ConfigRepository,
    private val commonAnalytics: AnalyticsImpl2,
    private val userInfoRepository: UserInfoRepository,
    private val bidRepository: BidRepository,
    private val authManager: AuthManager,
    private val activityProvider: ActivityProvider
) : FlowCoordinator {
    /**
     * A channel created with Channel() has no buffer, so send suspends until a collector of
     * eventFlow takes the event.
     */
    private val eventChannel = Channel<Any>()
    /**
     * receiveAsFlow reads from the one channel, so each event reaches only one collector, even if
     * several collect.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * The analytics run in a separately launched coroutine and do not delay the event, so their
     * order relative to the sent ErrorEvent is not fixed.
     */
    suspend fun handleError(
        screenName: String?,
        isUserInitiated: Boolean,
        throwable: Throwable?
    ) {
        screenName?.let {
            // Throws IllegalArgumentException when no activity is available; the launched work is
            // cancelled if that activity's lifecycle is destroyed.
            requireNotNull(activityProvider.get()).lifecycleScope.launch {
                // User info loads off the main thread.
                val paymentState = withContext(Dispatchers.IO) { loadPaymentState() }
                val isAuthorized = authManager.authRepository.isAuthorized()
                // scoring is true only when the bid has reached PAID; a missing bid status gives
                // false.
                val isApproved = bidRepository.bidState.bidStatusValue?.stage == BidStage.PAID
                // A null user info counts as final: null gives true.
                val isFinalState = paymentState == null || paymentState.isFinalState

                commonAnalytics.analytics.trackEvent(
                    "SDK_Closed",
                    ScreenStateAttributes(
                        screen = it,
                        auth = isAuthorized,
                        scoring = isApproved,
                        personalInfoUpdate = isFinalState,
                        callSupport = isUserInitiated,
                    )
                )
                // Reporting starts only after the event is tracked, and only when a screen name
                // was given.
                Sage.startReporting("REGULAR")
            }
        }
        // Only typed errors other than UNKNOWN are passed on to the event
        val exception = when (throwable) {
            is TcbException -> throwable.takeIf { it.type != TcbErrorType.UNKNOWN }
            else -> null
        }
        // Suspends until collected. For example, a TcbException of type UNKNOWN and an IOException
        // both arrive as ErrorEvent(null).
        eventChannel.send(ErrorEvent(exception))
    }

    /**
     * Reported with callSupport = true.
     */
    override suspend fun showScreen(screenName: String?, throwable: Throwable?) = handleError(screenName, true, throwable)

    /**
     * Reported with callSupport = false and no exception.
     */
    override suspend fun showScreenAlt(screenName: String) = handleError(screenName, false, null)

    /**
     * Suspends until a collector takes SuccessEvent; no analytics are tracked.
     */
    suspend fun finishWithSuccess() = eventChannel.send(SuccessEvent)

    /** Opens the support chat of the partner's config, if it names one. */
    fun contactSupport(screenName: String) {
        // The cast throws unless the injected repository is ConfigRepositoryImpl; a null
        // supportUrl returns without opening anything.
        val url = (configRepository as ConfigRepositoryImpl).config.getConfig().supportUrl ?: return
        // With no current activity, nothing is started; ACTION_VIEW lets the system pick the
        // handling app.
        activityProvider.get()?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private suspend fun loadPaymentState() = userInfoRepository.getUserInfo()
}
