@file:JvmName("b_2")

package com.google.firebase.datastorage

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import java.io.Serializable

/**
 * Gets the value stored for the key or defaultValue if there is none.
 * @param key The key to get the value from.
 * @param defaultValue The value to return if no value is stored for the key.
 */
fun MutablePreferences.a(
    key: Preferences.Key<*>,
    defaultValue: Serializable?
): Any? = get(key) ?: defaultValue
