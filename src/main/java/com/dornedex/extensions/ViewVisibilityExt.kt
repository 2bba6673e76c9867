package com.dornedex.extensions

import android.view.View
import android.view.ViewGroup

/**
 * Hides the view with [hiddenVisibility] (GONE or INVISIBLE) while [isHidden] holds, and shows it
 * otherwise.
 */
fun View.changeVisibility(hiddenVisibility: Int, isHidden: Boolean) {
    visibility = if (isHidden) hiddenVisibility else View.VISIBLE
}

/**
 * The nearest view group, starting with this view itself, that [predicate] accepts; null when none
 * up to the root does.
 */
fun View.findParentViewGroup(predicate: (ViewGroup) -> Boolean): ViewGroup? {
    var current: View? = this
    while (current != null) {
        if (current is ViewGroup && predicate(current)) return current
        current = current.parent as? View
    }
    return null
}
