package com.dornedex.presentation.views.infinityviewpageradapter

import androidx.viewpager2.widget.ViewPager2

/**
 * Page callback for an InfinityPagerAdapter: once the pager comes to rest on a copy, it moves
 * without animation to the real page the copy repeats. The owner registers it on the pager and
 * calls attach/detach with it.
 */
open class InfinityPagerListener(private val adapter: InfinityPagerAdapter<*, *>) :
    ViewPager2.OnPageChangeCallback() {

    private var viewPager: ViewPager2? = null

    fun attach(pager: ViewPager2) {
        viewPager = pager
    }

    fun detach() {
        viewPager = null
    }

    /** Scroll progress at a pager position, offset first. */
    open fun onPageScrolled(positionOffset: Float, position: Int, positionOffsetPixels: Int) = Unit

    /** Called after the pager moved from a copy to its real page. */
    open fun resetPhotoZoom() = Unit

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
        onPageScrolled(positionOffset, position, positionOffsetPixels)

    override fun onPageScrollStateChanged(state: Int) {
        val pager = viewPager ?: return
        val count = adapter.itemCount
        if (state != ViewPager2.SCROLL_STATE_IDLE || count <= 1) return
        when (pager.currentItem) {
            0 -> pager.setCurrentItem(count - 2, false)
            count - 1 -> pager.setCurrentItem(1, false)
            else -> return
        }
        resetPhotoZoom()
    }
}
