/*
 * Pushes every preference change into a channel as a full copy of the current entries paired with
 * the changed key.
 */
package com.dornedex.data.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.channels.SendChannel

class PreferenceChangeListener(
    val channel: SendChannel<Pair<Map<String, Any?>, String?>>
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        channel.trySend(Pair(sharedPreferences.all.toMap(), key))
    }
}
