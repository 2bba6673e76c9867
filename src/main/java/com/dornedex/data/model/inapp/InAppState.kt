/*
 * Tracks an in-app message resource, whether it was shown, and loading.
 */
package com.dornedex.data.model.inapp

import com.dornedex.data.model.base.Resource

data class InAppState(
    val inAppInfo: Resource<InApp> = Resource.loading(),
    val isShown: Boolean = false,
    val isLoading: Boolean = false
)
