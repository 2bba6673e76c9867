/*
 * Keeps session state in shared preferences through PreferencesStorage, except loggedIn and
 * dataLoaded, which live only in memory and start false on each new instance. Tokens and the guest
 * flag are plain preference entries, settings are stored as JSON, and the profile is delegated to
 * PreferencesStorage.
 */
package com.dornedex.domain.repository

import androidx.core.content.edit
import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.model.profile.Profile
import com.dornedex.data.model.settings.SettingFaq
import com.dornedex.data.preferences.PreferencesStorage
import kotlinx.serialization.builtins.nullable

class SessionStorageImpl(
    private val preferencesStorage: PreferencesStorage,
    private val updateIconsLiveData: UnitLiveEvent,
) : SessionStorage {

    private companion object {

        private const val KEY_ACCESS_TOKEN = "keyAuthToken"
        private const val KEY_REFRESH_TOKEN = "keyRefreshToken"
        private const val KEY_SETTING_FAQ = "key_setting_faq"
        private const val KEY_IS_GUEST = "keyIsGuest"
    }

    override var loggedIn: Boolean = false
    override var dataLoaded: Boolean = false

    override val profile: Profile
        get() = preferencesStorage.getProfile()

    /**
     * Only non-null tokens are written, so passing just one keeps the other. The icon update event
     * fires whenever updateIcons is true, even if nothing was saved.
     */
    override fun saveTokens(token: String?, refreshToken: String?, updateIcons: Boolean) {
        token?.let { preferencesStorage.prefs.edit { putString(KEY_ACCESS_TOKEN, token) } }
        refreshToken?.let { saveRefreshToken(it) }
        if (updateIcons) {
            updateIconsLiveData.emit()
        }
    }

    override fun saveSettings(settings: SettingFaq?) = preferencesStorage.prefs.edit {
        // Encoding with a nullable serializer lets null settings be stored too, as JSON null.
        putString(KEY_SETTING_FAQ, preferencesStorage.json.encodeToString(SettingFaq.serializer().nullable, settings))
    }

    override val token: String
        get() = preferencesStorage.prefs.getString(KEY_ACCESS_TOKEN, "").orEmpty()

    override fun saveRefreshToken(refreshToken: String) {
        preferencesStorage.prefs.edit { putString(KEY_REFRESH_TOKEN, refreshToken) }
    }

    override val refreshToken: String
        get() = preferencesStorage.prefs.getString(KEY_REFRESH_TOKEN, "").orEmpty()

    /**
     * Any read or decode failure yields null. With no stored entry, the "{}" fallback is decoded,
     * which succeeds only if every SettingFaq field has a default.
     */
    override val settings: SettingFaq?
        get() = runCatching {
            preferencesStorage.prefs.getString(KEY_SETTING_FAQ, "{}").orEmpty()
                .let { preferencesStorage.json.decodeFromString(SettingFaq.serializer(), it) }
        }.getOrNull()

    override fun saveProfile(profile: Profile) = preferencesStorage.saveProfile(profile)

    /**
     * Defaults to true until a value has been stored.
     */
    override var isGuest: Boolean
        get() = preferencesStorage.prefs.getBoolean(KEY_IS_GUEST, true)
        set(isGuest) = preferencesStorage.prefs.edit { putBoolean(KEY_IS_GUEST, isGuest) }
}
