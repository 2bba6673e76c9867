/*
 * Shared state keyed by tab: saved Parcelables, plus keys scrolled since their last save.
 */
package com.dornedex.utils

import android.os.Parcelable

class SavedStateStore {
    val savedParcelables = HashMap<String, Parcelable>()
    val pendingKeys = mutableSetOf<String>()
}
