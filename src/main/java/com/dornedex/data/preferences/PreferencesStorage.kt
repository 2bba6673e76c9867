/*
 * Keeps app data in three encrypted preference files and converts stored JSON into geo, contact
 * and profile models. Geo and contact fall back to defaults when their data is missing or can't be
 * decoded. Clearing empties only the main file, so the contact kept in the user-independent file
 * survives it.
 */
package com.dornedex.data.preferences

import android.annotation.SuppressLint
import androidx.core.content.edit
import android.app.Application
import com.dornedex.data.model.geo.GeoData
import com.dornedex.data.model.profile.Profile
import com.dornedex.data.model.settings.contact.SettingContacts
import com.dornedex.extensions.createEncryptedPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class PreferencesStorage(
    private val context: Application,
    val json: Json
) {

    val prefs = context.createEncryptedPrefs("pref_file")
    val userIndependentPrefs =
        context.createEncryptedPrefs("pref_user_independent_file")
    val productInfoPrefs = context.createEncryptedPrefs("pref_product_info_file")
    val defaultContact by lazy { createDefaultContact() }

    @SuppressLint("ApplySharedPref")
    suspend fun clearSuspend(): Unit = withContext(Dispatchers.IO) {
        prefs.edit().clear().commit()
    }

    fun getGeoData(): GeoData {
        // Any decode failure yields GeoData.MOSCOW. A missing key is decoded as "{}".
        return runCatching {
            json.decodeFromString(
                deserializer = GeoData.serializer(),
                string = prefs.getString("keyGeoData", "{}").orEmpty()
            )
        }.getOrElse { GeoData.MOSCOW }
    }

    fun getContact(): SettingContacts {
        return runCatching {
            json.decodeFromString(
                deserializer = SettingContacts.serializer(),
                string = userIndependentPrefs.getString("keyContact", "{}").orEmpty()
            )
        }.getOrElse { defaultContact }
            .let { if (it == SettingContacts()) defaultContact else it }
    }

    fun getProfile(): Profile {
        // With no stored value, a default Profile is serialized and then decoded back. This key
        // holds the whole profile as JSON.
        val defaultValue = json.encodeToString(Profile.serializer(), Profile())
        val value = prefs.getString("keyUserName", defaultValue).orEmpty()
        return json.decodeFromString(Profile.serializer(), value)
    }

    fun saveProfile(value: Profile) {
        prefs.edit {
            putString("keyUserName", json.encodeToString(Profile.serializer(), value))
        }
    }

    private fun createDefaultContact() = SettingContacts()
}
