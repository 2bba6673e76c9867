/*
 * Provides one Preferences DataStore for user settings, stored in the user_settings file. It is
 * created lazily on the first read of userSettings and reused on every later read.
 */
package com.dornedex.data.memory

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import android.app.Application

class DataStoreHolder(
    private val context: Application
) {
    private val dataStore: Lazy<DataStore<Preferences>> = lazy {
        PreferenceDataStoreFactory.create(produceFile = { context.preferencesDataStoreFile("user_settings") })
    }

    val userSettings get() = dataStore.value
}
