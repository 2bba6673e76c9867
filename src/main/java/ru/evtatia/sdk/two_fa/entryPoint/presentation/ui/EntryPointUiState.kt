/*
 * Screen states: still initialising, or a failed start carrying message text, an action label and
 * its callback.
 */
package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui

internal sealed interface EntryPointUiState {
    object Init : EntryPointUiState
    data class InitialError(
        val failureTitle: String?,
        val failureDescription: String,
        val actionText: String,
        val onAction: () -> Unit
    ) : EntryPointUiState
}
