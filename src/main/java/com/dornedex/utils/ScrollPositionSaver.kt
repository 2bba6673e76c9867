/*
 * Saves a RecyclerView's LayoutManager state under the current tab's key. onScrolled marks the key
 * pending, and onScrollStateChanged saves and clears it once scrolling goes idle.
 */
package com.dornedex.utils

import androidx.navigation.C
import androidx.recyclerview.widget.RecyclerView

class ScrollPositionSaver(private val store: SavedStateStore, private val tabHolder: C) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val keys = store.pendingKeys

            // The key is the current tab's title, read through tabHolder.
            val key = tabHolder() as String?
            if (key!=null && keys.contains(key)) {
                // Without a layout manager this returns early, so the key stays pending.
                val lm = recyclerView.layoutManager ?: return
                // A null state keeps any earlier saved value, but the key is still cleared.
                lm.onSaveInstanceState()?.also {
                    store.savedParcelables[key] = it
                }

                keys.remove(key)
            }
        }
    }

    /**
     * Only horizontal movement (dx not 0) marks the key. A purely vertical scroll never makes a
     * save.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val key = tabHolder() as String?
        if (key!=null && dx != 0) {
            store.pendingKeys.add(key)
        }
    }
}
