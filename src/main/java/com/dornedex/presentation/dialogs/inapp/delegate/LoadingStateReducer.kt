/*
 * Changes only isLoading in an InAppState, keeping the in-app result and all other fields.
 */
package com.dornedex.presentation.dialogs.inapp.delegate

import com.dornedex.data.model.inapp.InAppState

class LoadingStateReducer(private val isLoading: Boolean) : Reducer<InAppState> {
     override fun invoke(previousState: InAppState) = previousState.copy(isLoading = isLoading)
}
