package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.inapp.InAppState

internal class ProductCardInAppStateHandler(
    private val model: ProductCardViewModel
) {
    suspend fun handle(value: InAppState) {
        // An in-app that was already shown is ignored, whatever its load state.
        if (value.isShown) return

        val state = value.inAppInfo
        // Only Success acts; Idle, Loading and Error leave the delegate untouched.
        when (state) {
            is Resource.Idle -> Unit
            is Resource.Loading -> Unit
            is Resource.Failure -> Unit
            is Resource.Success -> {
                val inApp = state.data
                with(model.inAppViewModelDelegate) {
                    // Loading is set first; with no pending event, nothing is sent.
                    setLoading(true)
                    pendingEvent()?.let { model.sendEvent(it) }
                }
            }
        }
    }
}
