/*
 * Passes the flag straight to authRepository.setAnalyticsEnabled and returns nothing.
 */
package com.dornedex.presentation.auth.enteremail

internal suspend fun EnterEmailViewModel.setAuthByEmail(value: Boolean) {
    authRepository.setAnalyticsEnabled(value)
}
