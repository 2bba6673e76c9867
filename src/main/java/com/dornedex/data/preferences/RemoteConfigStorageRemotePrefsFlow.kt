/*
 * Turns preference-change callbacks into a channel-backed flow. Each change sends a full snapshot
 * of every stored value, and nothing is emitted before the first change.
 */
package com.dornedex.data.preferences

import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

suspend fun ProducerScope<Map<String, *>>.listenToRemoteConfigPreferences(storage: RemoteConfigStorage) {
    val preferenceChangeListener =
        OnSharedPreferenceChangeListener { sharedPreferences, _ ->
            launch {
                send(sharedPreferences.all.toMap())
            }
        }

    storage.sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)

    // Keeps the listener registered until the flow's collector goes away.
    awaitClose {
        storage.sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
    }
}
