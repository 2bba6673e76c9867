/*
 * Caches a splash image value in user-independent preferences. refreshToken fetches the value from
 * StoreApiService2 and stores it, and getToken reads the stored copy without a network call.
 */
package com.dornedex.domain.repository

import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.data.remote.apiservice.StoreApiService2

class SplashRepositoryImpl(
    private val mobileApiService: StoreApiService2,
    private val preferencesStorage: PreferencesStorage,
) : TokenRepository {

    /**
     * Returns "" until refreshToken has stored a value.
     */
    override fun getToken(): String =
        preferencesStorage
            .userIndependentPrefs
            .getString(KEY_SPLASH_IMAGE, "") ?: ""

    override suspend fun refreshToken(): String {
        // A missing image is stored as "", which overwrites any earlier value.
        val token = mobileApiService.getSplashScreenImage().result.image ?: ""
        val prefs = preferencesStorage.userIndependentPrefs

        with(prefs.edit()) {
            putString(KEY_SPLASH_IMAGE, token)
            apply()
        }

        return token
    }

    private companion object {
        const val KEY_SPLASH_IMAGE = "keySplashImage"
    }
}
