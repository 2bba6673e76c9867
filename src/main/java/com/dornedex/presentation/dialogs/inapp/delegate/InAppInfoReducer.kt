/*
 * Replaces the in-app result and the loading flag of an InAppState together, leaving every other
 * field as the previous state had it.
 */
package com.dornedex.presentation.dialogs.inapp.delegate

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.inapp.InApp
import com.dornedex.data.model.inapp.InAppState

class InAppInfoReducer(
     private val inAppInfo: Resource<InApp>,
     private val isLoading: Boolean
) : Reducer<InAppState> {
     override fun invoke(previousState: InAppState) =
          previousState.copy(inAppInfo = inAppInfo, isLoading = isLoading)
}
