/*
 * Adds vertical spacing around profile rows by item kind, looking up each child's item in the
 * attached list adapter's currentList. Details rows get none, a country row gets space above, a
 * city row space below, socials and tiles space on both sides, and messengers space only below;
 * left and right are zero in all of these cases. Rows of any other kind, or whose item cannot be
 * found, keep the offsets passed in.
 */
package com.dornedex.presentation.profile.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.R
import com.dornedex.data.model.profile.ProfileItem

class ProfileItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Generic arguments are erased at runtime, so this only checks that the adapter is a
        // ListAdapter; any other adapter leaves every offset as passed in.
        val adapter = parent.adapter as? ListAdapter<ProfileItem, *>
        adapter ?: return

        val currentList = adapter.currentList
        val resources = parent.context.resources

        // NO_POSITION is returned for a view without a known adapter position, such as one being
        // removed, and such views are skipped.
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        // getOrNull yields null when the position lies outside currentList, and null falls through
        // to the else branch.
        val item = currentList.getOrNull(position)
        when (item) {
            is ProfileItem.Details -> {
                outRect.apply {
                    top = 0
                    bottom = 0
                    left = 0
                    right = 0
                }
            }

            is ProfileItem.CountryLocation -> {
                outRect.apply {
                    top = resources.getDimensionPixelOffset(R.dimen.margin_8)
                    bottom = 0
                    left = 0
                    right = 0
                }
            }

            is ProfileItem.CityLocation -> {
                // Together with CountryLocation's top offset, a country row directly followed by a
                // city row is framed by margin_8 above and below, with no gap between the two.
                outRect.apply {
                    top = 0
                    bottom = resources.getDimensionPixelOffset(R.dimen.margin_8)
                    left = 0
                    right = 0
                }
            }

            is ProfileItem.Socials -> {
                outRect.apply {
                    top = resources.getDimensionPixelOffset(R.dimen.margin_12)
                    bottom = resources.getDimensionPixelOffset(R.dimen.margin_4)
                    left = 0
                    right = 0
                }
            }

            is ProfileItem.Messengers -> {
                outRect.apply {
                    top = 0
                    bottom = resources.getDimensionPixelOffset(R.dimen.margin_32)
                    left = 0
                    right = 0
                }
            }

            is ProfileItem.Tiles -> {
                outRect.apply {
                    top = resources.getDimensionPixelOffset(R.dimen.margin_8)
                    bottom = resources.getDimensionPixelOffset(R.dimen.margin_16)
                    left = 0
                    right = 0
                }
            }

            else -> {
            }
        }
    }
}
