/*
 * Page listener for a product's image pager that keeps the dot indicator in step and reports
 * swipes. Scroll events map the pager position to an image index through the holder's
 * imagesAdapter and redraw the indicator with the offset. Page selection calls onSwipeImage with
 * the bound product.
 */
package com.dornedex.presentation.catalog.productlist.adapter.products

import com.dornedex.presentation.catalog.productlist.adapter.image.ImageAdapter
import com.dornedex.presentation.views.infinityviewpageradapter.InfinityPagerListener

class ProductPageCallback(
    val viewHolder: ProductViewHolder,
    imageAdapter: ImageAdapter
) : InfinityPagerListener(imageAdapter) {

    override fun onPageScrolled(positionOffset: Float, position: Int, positionOffsetPixels: Int) {
        viewHolder.binding.pagerIndicator.apply {
            val selectedIndex = viewHolder.imagesAdapter.getRealPosition(position)
            this.positionOffset = positionOffset
            this.selectedIndex = selectedIndex
            invalidate()
        }
    }

    override fun onPageSelected(position: Int) {
        // Selecting position 1 does not call onSwipeImage.
        if (position == 1) return
        viewHolder.boundProduct?.let {
            viewHolder.onSwipeImage(it)
        }
    }
}
