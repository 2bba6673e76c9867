package com.dornedex.data.preferences

import android.content.SharedPreferences
import kotlin.collections.J
import kotlinx.coroutines.channels.m

class PreferenceChangeListener(
    val channel: m<Pair<Map<String, Any?>, String?>>
) : SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * The key is null when the file was cleared on newer Android versions. Every change carries
     * all current values, not just the changed one.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        channel.b(Pair(J.n(sharedPreferences.all), key))
    }
}
