package ru.tinkoff.dolyame.sdk.internal.feature.auth.otp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.github.terrakok.cicerone.Router
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics.AnalyticsImpl
import ru.tinkoff.dolyame.sdk.internal.core.logger.logger.Logger
import ru.tinkoff.dolyame.sdk.internal.di.impl.coordinator.AuthCoordinatorImpl
import ru.tinkoff.dolyame.sdk.internal.di.impl.coordinator.ErrorCoordinator
import ru.tinkoff.dolyame.sdk.internal.domain.coordinator.AuthCoordinator
import ru.tinkoff.dolyame.sdk.internal.feature.auth.di.AuthViewModelFactory

/** The SMS code page of SSO: its callback's code is exchanged for the session once. */
internal class OtpViewModel(
    val authCoordinator: AuthCoordinator,
    val router: Router,
    val analytics: AnalyticsImpl,
    val logger: Logger,
    val errorCoordinator: ErrorCoordinator,
) : ViewModel() {

    val isRequestInProgress = AtomicBoolean(false)

    internal val events = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    val event = events.asSharedFlow()

    fun onBackPressed() {
        router.exit()
    }

    /** Something the page must do, run against the fragment that shows it. */
    fun interface Event {
        fun execute(fragment: WebViewFragment2)
    }

    object Factory : ViewModelProvider.Factory by AuthViewModelFactory.instance
}

/**
 * Exchanges the code for the session and goes on to the bid; when that fails the page is opened
 * again so the code can be asked for anew.
 */
internal suspend fun exchangeCodeForUuid(vm: OtpViewModel, authCode: String, ssoCookie: String) {
    try {
        (vm.authCoordinator as AuthCoordinatorImpl).onCodeReceived(authCode, ssoCookie)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        vm.logger.logError("sso", "Couldn't exchange the code", e)
        vm.isRequestInProgress.set(false)
        vm.events.emit(OtpViewModel.Event { fragment -> fragment.linkArgument?.let(fragment.binding.webView::loadUrl) })
    }
}
