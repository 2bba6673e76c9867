/*
 * Converts the domain entry-point state into a screen state and reads its text from resources, so
 * the result is ready to display.
 */
package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui

import android.content.Context
import com.dornedex.R
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint
import ru.evtatia.sdk.two_fa.utils.ResourceMapper

internal fun EntryPoint.State.mapToUiState(
    resourceMapper: ResourceMapper,
    context: Context,
    onReload: () -> Unit
): EntryPointUiState {
    // An initial failure gets no title. Its text comes from the resource mapper, and the action
    // runs the supplied reload callback.
    return when (this) {
        is EntryPoint.State.Init -> EntryPointUiState.Init
        is EntryPoint.State.InitialError -> EntryPointUiState.InitialError(
            failureTitle = null,
            failureDescription = resourceMapper.map(failure),
            actionText = context.getString(R.string.two_fa_technical_error_action),
            onAction = onReload
        )
    }
}
