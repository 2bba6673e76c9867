package com.dornedex.presentation.catalog.productlist

import com.dornedex.presentation.catalog.productlist.adapter.banner.BannerAdapter
import com.dornedex.presentation.views.infinityviewpageradapter.InfinityPagerListener

/**
 * Banner page listener that keeps the page indicator and the selected position in sync.
 * @property fragment fragment that hosts the banner carousel
 * @param adapter adapter used to map pager positions to real banner positions
 * */
internal class PagerCallback(
    private val fragment: CatalogFragment, adapter: BannerAdapter
) : InfinityPagerListener(adapter) {

    /**
     * positionOffset comes first in this signature. It is the fraction moved toward the next page
     * and drives the indicator animation.
     */
    override fun onPageScrolled(positionOffset: Float, position: Int, positionOffsetPixels: Int) {
        with(fragment) {
            val realPosition = bannerAdapter.getRealPosition(position)
            with(binding.pageIndicatorViewBanner) {
                progress = positionOffset
                invalidate()
            }
        }
    }

    override fun onPageSelected(position: Int) {
        with(fragment) {
            // The raw pager position is stored. The view model and the indicator receive the
            // mapped real banner position.
            selectedPosition = position

            viewModel.startTimer(bannerAdapter.getRealPosition(position))
            binding.pageIndicatorViewBanner.setSelectedIndex(bannerAdapter.getRealPosition(position))

            // Posted so playback starts after the current layout pass, once the selected page's
            // view is in place.
            view?.post { bannerAdapter.playBanner(position) }
        }
    }
}
