/*
 * Saves a ViewPager2's current page under the current tab's key. It does this only after that tab
 * has scrolled and the pager has settled. Keys move from store.pendingKeys to
 * store.savedParcelables.
 */
package com.dornedex.utils

import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2

class PagerPositionSaver(private val store: SavedStateStore, private val pager: ViewPager2,
                         private val tabProvider: () -> String?) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            val keys = store.pendingKeys

            val tab = tabProvider()
            // Example: tab "A" scrolls, settles on page 2, and the store gets "A" mapped to a
            // bundle with current_tab 2. A null tab saves nothing.
            if (tab!=null && keys.contains(tab)) {
                store.savedParcelables[tab] =  bundleOf("current_tab" to pager.currentItem)

                keys.remove(tab)
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val key = tabProvider() ?: return
        store.pendingKeys.add(key)
    }
}
