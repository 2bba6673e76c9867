/*
 * Stores the user session under separate keys in the given SharedPreferences, so it survives
 * process restarts. setSession writes every field in one edit, getSession rebuilds UserCredentials
 * only when all string keys are present, and clear removes the string keys and resets the expiry.
 */
package ru.tinkoff.dolyame.sdk.internal.datasource.local.datasource

import android.content.SharedPreferences
import androidx.core.content.edit
import ru.tinkoff.dolyame.sdk.internal.data.datasource.SessionDataSource
import ru.tinkoff.dolyame.sdk.internal.model.UserCredentials

internal class SharedPreferencesCredentialsDataSource(
    private val preferences: SharedPreferences
) : SessionDataSource {

    /**
     * Reads ssoId on its own, so it can return a token even when getSession returns null because
     * another key is missing.
     */
    override fun getToken(): String? =
        preferences.getString(KEY_SSO_ID, null)

    /**
     * If any of the six string keys is missing, the result is null; expiresAt falls back to 0 and
     * the demo flag to false, so neither stops a session from being built.
     */
    override fun getSession(): UserCredentials? {
        val userId = preferences.getString(KEY_USER_ID, null)
            ?: return null
        val ssoId = preferences.getString(KEY_SSO_ID, null)
            ?: return null
        val phone = preferences.getString(KEY_PHONE, null)
            ?: return null
        val refreshToken = preferences.getString(KEY_REFRESH_TOKEN, null)
            ?: return null
        val idToken = preferences.getString(KEY_ID_TOKEN, null)
            ?: return null
        val accessToken = preferences.getString(KEY_ACCESS_TOKEN, null)
            ?: return null
        val expiresAt = preferences.getLong(KEY_EXPIRES_IN, 0)

        val isDemoCredentials = preferences.getBoolean(KEY_DEMO_CREDENTIALS, false)
        return UserCredentials(
            userId, ssoId, phone, refreshToken, idToken, accessToken, expiresAt,
            isDemoCredentials
        )
    }

    override fun clear() {
        // Putting null for a string key removes it, so after clear getSession returns null.
        preferences.edit {
            putString(KEY_PHONE, null)
            putString(KEY_USER_ID, null)
            putString(KEY_SSO_ID, null)
            putString(KEY_REFRESH_TOKEN, null)
            putString(KEY_ID_TOKEN, null)
            putString(KEY_ACCESS_TOKEN, null)
            putLong(KEY_EXPIRES_IN, 0)
        }
    }

    override fun setSession(userCredentials: UserCredentials) {
        // By default the core-ktx edit applies asynchronously: this preferences object sees the
        // values at once, but they reach disk later.
        preferences.edit {
            putString(KEY_PHONE, userCredentials.phone)
            putString(KEY_USER_ID, userCredentials.userId)
            putString(KEY_SSO_ID, userCredentials.ssoId)
            putString(KEY_REFRESH_TOKEN, userCredentials.refreshToken)
            putString(KEY_ID_TOKEN, userCredentials.idToken)
            putString(KEY_ACCESS_TOKEN, userCredentials.accessToken)
            putLong(KEY_EXPIRES_IN, userCredentials.expiresAt)
            putBoolean(KEY_DEMO_CREDENTIALS, userCredentials.isDemoCredentials)
        }
    }

    /**
     * These strings form the stored format, so renaming one makes sessions saved earlier
     * unreadable; KEY_EXPIRES_IN maps to the key expiresAt.
     */
    private companion object {
        const val KEY_PHONE = "phone"
        const val KEY_USER_ID = "userId"
        const val KEY_SSO_ID = "ssoId"
        const val KEY_REFRESH_TOKEN = "refreshToken"
        const val KEY_ID_TOKEN = "idToken"
        const val KEY_ACCESS_TOKEN = "accessToken"
        const val KEY_EXPIRES_IN = "expiresAt"
        const val KEY_DEMO_CREDENTIALS = "isDemoCredentials"
    }
}
