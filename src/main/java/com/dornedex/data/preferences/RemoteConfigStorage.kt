package com.dornedex.data.preferences

import android.content.Context
import android.content.SharedPreferences
import android.app.Application
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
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
     * An unlimited buffer keeps pending changes in the channel until the collector takes them,
     * so none is dropped while an earlier one is being processed.
     */
    private val preferencesChangeFlow: Flow<Pair<Map<String, Any?>, String?>> =
        remoteConfigPrefsFlow().buffer(Channel.UNLIMITED, BufferOverflow.SUSPEND)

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
