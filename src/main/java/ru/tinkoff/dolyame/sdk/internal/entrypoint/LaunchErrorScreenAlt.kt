/*
 * Same as launchErrorScreen, but routes through showScreenAlt; the coroutine is cancelled along
 * with viewModelScope.
 */
package ru.tinkoff.dolyame.sdk.internal.entrypoint

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun EntryPointCoordinator.launchErrorScreenAlt() {
    viewModelScope.launch {
        flowCoordinator.showScreenAlt("error_screen")
    }
}
