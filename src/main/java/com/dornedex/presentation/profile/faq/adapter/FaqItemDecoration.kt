/*
 * Sets the spacing around FAQ rows by looking up each child's item in the adapter's current list.
 * A details row directly after a country or city location item gets margin_16 on top, start and
 * end. Any other details row gets zero on every side, and a messengers row gets margin_30 on top
 * only. Other item types, and adapters that are not a ListAdapter, are left untouched.
 */
package com.dornedex.presentation.profile.faq.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.R
import com.dornedex.data.model.DetailsItem
import com.dornedex.data.model.MessengersItem
import com.dornedex.data.model.profile.ProfileItem

class FaqItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = parent.adapter as? ListAdapter<*, *> ?: return
        val currentList = adapter.currentList
        val resources = parent.context.resources

        // A child with no adapter position, for example one being removed, has no item to inspect.
        val itemPosition = parent.getChildAdapterPosition(view)
        if (itemPosition == RecyclerView.NO_POSITION) return

        when (currentList.getOrNull(itemPosition)) {
            is DetailsItem -> {
                with(resources) {
                    // At position 0, getOrNull(-1) returns null, so the first details row takes
                    // the else branch and gets a top of 0.
                    val previousItem = currentList.getOrNull(itemPosition - 1)
                    // A details row right after a location row gets top and side margins
                    val spacingTop = when (previousItem) {
                        is ProfileItem.CountryLocation,
                        is ProfileItem.CityLocation -> {
                            applyOffsets(
                                outRect = outRect,
                                top = getDimensionPixelOffset(R.dimen.margin_16),
                                start = getDimensionPixelOffset(R.dimen.margin_16),
                                end = getDimensionPixelOffset(R.dimen.margin_16),
                            )
                            return
                        }

                        else -> 0
                    }
                    applyOffsets(outRect = outRect, top = spacingTop)
                }
            }

            is MessengersItem -> with(resources) {
                applyOffsets(outRect = outRect, top = getDimensionPixelOffset(R.dimen.margin_30))
            }

            else -> return
        }
    }

    /**
     * All four sides are written on every call, so any side that is not passed is reset to 0.
     * Start and end go straight to left and right and are not swapped for right-to-left layouts.
     */
    private fun applyOffsets(
        outRect: Rect,
        top: Int = 0,
        bottom: Int = 0,
        start: Int = 0,
        end: Int = 0
    ) {
        outRect.top = top
        outRect.bottom = bottom
        outRect.left = start
        outRect.right = end
    }
}
