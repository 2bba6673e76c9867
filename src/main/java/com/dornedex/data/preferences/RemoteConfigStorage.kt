package com.dornedex.data.preferences

import android.content.Context
import android.content.SharedPreferences
import android.app.Application
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

class RemoteConfigStorage(context: Application) {
    /**
     * The file is opened on first access. The default lazy is synchronized, so every caller shares
     * one instance.
     */
    val sharedPreferences: SharedPreferences by lazy(LambdaDispatcher<SharedPreferences>(context, 0))

    /**
     * Capacity 0 keeps no pending changes in the channel; each one goes straight to a waiting
     * collector.
     */
    private val preferencesChangeFlow: Flow<Pair<Map<String, Any?>, String?>> =
        remoteConfigPrefsFlow().buffer(0, BufferOverflow.SUSPEND)

    // Emits a snapshot of all preferences together with the changed key on every change
    private fun remoteConfigPrefsFlow(): Flow<Pair<Map<String, Any?>, String?>> = callbackFlow {
        val listener = PreferenceChangeListener(this)
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        // awaitClose holds the collection open and unregisters the listener when the collector
        // cancels.
        awaitClose { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    fun getPreferencesChangeFlow(): Flow<Pair<Map<String, Any?>, String?>> {
        return preferencesChangeFlow
    }
}
