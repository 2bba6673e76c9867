package com.dornedex.presentation.base

import com.dornedex.data.model.base.LoadState
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * One-off requests a view model sends its screen. Written from its callers (the profile's address
 * screens); the first commit has no such class.
 */
sealed class UiEvent {
    class Navigate(val command: NavigationCommand) : UiEvent()
}

/** Results of one-off actions for the screen; none is replayed to a later collector. */
@Suppress("FunctionName")
fun MutableUiEvents() = MutableSharedFlow<LoadState<Any?>>(extraBufferCapacity = 1)

/** A navigation goes out through the view model's navigation commands. */
fun BaseViewModel.sendEvent(event: UiEvent) = when (event) {
    is UiEvent.Navigate -> navigate(event.command)
}
