/*
 * Shows the error screen from a coroutine in the coordinator's viewModelScope, so the call returns
 * immediately.
 */
package ru.tinkoff.dolyame.sdk.internal.entrypoint

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun EntryPointCoordinator.launchErrorScreen() {
    viewModelScope.launch {
        flowCoordinator.showScreen("error_screen")
    }
}
