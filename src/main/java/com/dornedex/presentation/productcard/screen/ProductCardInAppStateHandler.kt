/*
 * Handles in-app state updates. Only a successful result that is neither shown nor loading acts:
 * it sets the delegate to loading and navigates to the state the delegate builds. Idle, loading
 * and failure results do nothing.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.inapp.InAppState

internal class ProductCardInAppStateHandler(
    private val model: ProductCardViewModel
) {
    suspend fun handle(value: InAppState) {
        // An in-app that was already shown, or is being shown (loading set below), is ignored.
        if (value.isShown || value.isLoading) return

        val state = value.inAppInfo
        when (state) {
            is Resource.Idle -> Unit
            is Resource.Loading -> Unit
            is Resource.Failure -> Unit
            is Resource.Success -> {
                val inApp = state.data
                with(model.inAppViewModelDelegateImpl) {
                    setLoading(true)
                    // A null build result skips navigation, but loading stays set.
                    buildInAppState()?.let { model.navigate(it) }
                }
            }
        }
    }
}
