/*
 * Drives startup navigation from viewModelScope: a loading screen becomes the root and state is
 * loaded. The loading screen is then replaced by the unavailable screen when config is disabled,
 * or by the auth screen when no session exists. Otherwise it stays while a bid-code check runs.
 */
package ru.tinkoff.dolyame.sdk.internal.entrypoint

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.tinkoff.dolyame.sdk.internal.data.repository.ConfigRepositoryImpl
import ru.tinkoff.dolyame.sdk.internal.di.impl.coordinator.BidCoordinatorImpl
import ru.tinkoff.dolyame.sdk.internal.di.impl.provider.ActivityProviderImpl

internal fun EntryPointCoordinator.launchStartupNavigation() {
    viewModelScope.launch {
        router.newRootScreen(screens.loadingScreen())

        val result = loadState()
        // A failed load leaves the loading screen showing and skips every later step.
        if (result.isFailure) return@launch

        checkState()
        if ((configRepository as ConfigRepositoryImpl).config.getConfig().isEnabled()) {
            if (authStorage.credentialsDataSource.getSession() != null) {
                val coordinator = bidCoordinator as BidCoordinatorImpl
                val activity = requireNotNull(
                    (coordinator.activityProvider as ActivityProviderImpl).activityReference.get()
                )
                // The job is stored on the coordinator and bound to the activity's lifecycle
                // rather than the ViewModel's.
                coordinator.job = (activity as AppCompatActivity).lifecycleScope.launch {
                    coordinator.checkBidCode()
                }
            } else {
                router.replaceScreen(screens.authScreen())
            }
        } else {
            router.replaceScreen(screens.unavailableScreen())
        }
    }
}
