package ru.tinkoff.dolyame.sdk.internal.entrypoint

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.github.terrakok.cicerone.Router
import ru.tinkoff.dolyame.sdk.internal.data.repository.CredentialsRepository
import ru.tinkoff.dolyame.sdk.internal.di.api.ActivityProvider
import ru.tinkoff.dolyame.sdk.internal.domain.coordinator.BidCoordinator
import ru.tinkoff.dolyame.sdk.internal.domain.coordinator.ErrorEvent
import ru.tinkoff.dolyame.sdk.internal.domain.coordinator.FlowCoordinator
import ru.tinkoff.dolyame.sdk.internal.domain.coordinator.SuccessEvent
import ru.tinkoff.dolyame.sdk.internal.domain.repository.ConfigRepository
import ru.tinkoff.dolyame.sdk.internal.navigation.impl.ScreenProvider

/**
 * The SDK's start: loads the partner's config, opens sign-in, the bid or the not-available screen
 * (launchStartupNavigation), and closes the activity with the result the flow ends in.
 */
internal class EntryPointCoordinator(
    val router: Router,
    val screens: ScreenProvider,
    val configRepository: ConfigRepository,
    val authStorage: CredentialsRepository,
    val bidCoordinator: BidCoordinator,
    val flowCoordinator: FlowCoordinator,
    private val activityProvider: ActivityProvider,
) : ViewModel() {

    private var started = false

    /** Starts the navigation once per opening of the form, not again after recreation. */
    fun start() {
        if (!started) {
            started = true
            launchStartupNavigation()
        }
    }

    /** A config that can't be loaded closes the form with an error. */
    suspend fun loadState(): Result<*> = configRepository.loadConfig().onFailure { launchErrorScreen() }

    /** A stored session that has expired is dropped, so the user signs in again. */
    fun checkState() {
        val credentials = authStorage.credentialsDataSource.getSession() ?: return
        if (credentials.expiresAt <= System.currentTimeMillis()) authStorage.credentialsDataSource.clear()
    }

    fun handleEvent(event: Any) {
        val result = when (event) {
            SuccessEvent -> Intent().putExtra(KEY_STATE, STATE_SUCCESS)
            is ErrorEvent -> Intent().putExtra(KEY_STATE, STATE_ERROR).putExtra(KEY_ERROR, event.exception)
            else -> return
        }
        activityProvider.get()?.run {
            setResult(Activity.RESULT_OK, result)
            finish()
        }
    }

    companion object {
        const val KEY_STATE = "KEY_STATE"
        const val KEY_ERROR = "KEY_ERROR"
        const val STATE_SUCCESS = 1
        const val STATE_ERROR = 3
    }
}
