/*
 * Shows a landing-page photo slider: a ViewPager2 of photos with a caption, a centered title, a
 * subheader and a custom page indicator. createBinding checks the five required children in order
 * and names the first missing one in its exception. The photo adapter and the page callback are
 * created lazily on first access, and the callback wraps that same adapter. The callback keeps the
 * indicator in step with the pager by converting each scrolled pager position to the adapter's
 * real index.
 */
package com.dornedex.presentation.landing.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.dornedex.R
import com.dornedex.databinding.PagerIndicatorBinding
import com.dornedex.presentation.base.BindingViewHolder
import com.dornedex.presentation.landing.adapter.photo.LandingPhotoAdapter
import com.dornedex.presentation.views.indicator.PagerIndicatorView
import com.dornedex.presentation.views.infinityviewpageradapter.InfinityPagerListener
import com.dornedex.utils.SavedStateStore

class SliderViewHolder(
    parent: ViewGroup,
    private val scrollStateHolder: SavedStateStore,
    private val onLinkClick: (link: String) -> Unit,
) : BindingViewHolder<PagerIndicatorBinding>(parent, R.layout.item_landing_slider) {

    /**
     * Created on first use; pageCallback is built with this instance and SliderPageCallback reads
     * it again through the outer holder, so both refer to one adapter.
     */
    val photoAdapter : LandingPhotoAdapter by lazy { LandingPhotoAdapter() }

    val pageCallback : SliderPageCallback by lazy { SliderPageCallback(photoAdapter) }

    override fun createBinding(view: View): PagerIndicatorBinding {
        // id always holds the child being looked up, so a layout missing, for example,
        // textViewSubheader reports that id rather than an earlier one.
        var id = R.id.indicatorView
        val indicatorView = ViewBindings.findChildViewById<View>(itemView, R.id.indicatorView) as PagerIndicatorView?
        if (indicatorView != null) {
            id = R.id.textViewCaption
            val textViewCaption = ViewBindings.findChildViewById<View>(itemView, R.id.textViewCaption) as TextView?
            if (textViewCaption != null) {
                id = R.id.textViewCenteredTitle
                val textViewCenteredTitle = ViewBindings.findChildViewById<View>(itemView, R.id.textViewCenteredTitle) as TextView?
                if (textViewCenteredTitle != null) {
                    id = R.id.textViewSubheader
                    val textViewSubheader = ViewBindings.findChildViewById<View>(itemView, R.id.textViewSubheader) as TextView?
                    if (textViewSubheader != null) {
                        id = R.id.viewPagerPhoto
                        val viewPagerPhoto = ViewBindings.findChildViewById<View>(itemView, R.id.viewPagerPhoto) as ViewPager2?
                        if (viewPagerPhoto != null) {
                            return PagerIndicatorBinding(
                                itemView as ConstraintLayout,
                                indicatorView,
                                textViewCaption,
                                textViewCenteredTitle,
                                textViewSubheader,
                                viewPagerPhoto
                            )
                        }
                    }
                }
            }
        }
        val resourceName = itemView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Declared inner so it can reach the holder's binding and photoAdapter.
     */
    inner class SliderPageCallback(
        photoAdapter: LandingPhotoAdapter,
    ) : InfinityPagerListener(photoAdapter) {

        override fun onPageScrolled(
            offset: Float,
            position: Int,
            offsetPixels: Int
        ) {
            val indicatorView: PagerIndicatorView = binding.indicatorView
            // Converted with getRealPosition so the indicator receives the adapter's real index
            // instead of the raw pager position.
            val currentIndex = this@SliderViewHolder.photoAdapter.getRealPosition(position)
            indicatorView.positionOffset = offset
            indicatorView.selectedIndex = currentIndex
            // The offset and the index are both set before invalidating, so the redraw uses the
            // pair from the same scroll event.
            indicatorView.invalidate() // request redraw
        }
    }
}
