package com.dornedex.domain.repository

import com.dornedex.data.model.settings.Settings2
import com.dornedex.data.model.toggles.FeatureTogglesState

/**
 * User-facing settings and feature toggles
 */
interface SettingsStore {
    fun isFirstLaunch(): Boolean
    fun setLoggedIn(value: Boolean)
    fun isLoggedIn(): Boolean

    fun setDarkModeEnabled(enabled: Boolean)
    fun isDarkModeEnabled(): Boolean

    fun setNotificationsEnabled(enabled: Boolean)
    fun isNotificationsEnabled(): Boolean

    fun setSoundEnabled(enabled: Boolean)

    fun getLastSyncTime(): Long

    fun saveSettings(settings: Settings2)
    /**
     * Unlike the other members this suspends, so call it from a coroutine.
     */
    suspend fun fetchSettings(): Settings2

    /** Current toggles snapshot */
    fun getToggles(): FeatureTogglesState
}
