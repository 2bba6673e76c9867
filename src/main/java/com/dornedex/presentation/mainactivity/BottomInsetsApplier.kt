/*
 * Sets the nav host fragment's bottom padding to clear the bottom navigation and the systemBottom
 * inset, then rewrites the outgoing type-2 insets so children get that inset only when no padding
 * was applied.
 */
package com.dornedex.presentation.mainactivity

import android.graphics.Rect
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import com.dornedex.R
import com.dornedex.databinding.ActivityMainBinding

internal class BottomInsetsApplier(
    private val activity: MainActivity,
    private val binding: ActivityMainBinding
) : (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat {
    override fun invoke(
        v: View,
        insets: WindowInsetsCompat,
        padding: Rect
    ): WindowInsetsCompat {
        val systemBottom = insets.getInsets(2).bottom
        val imeInset = insets.getInsets(8).bottom
        val navBarHeight =
            activity.resources.getDimensionPixelSize(R.dimen.bottom_navigation_height)
        // Visibility 0 is View.VISIBLE; e.g. navBarHeight 150 and systemBottom 48 give 198 with
        // both views shown, 48 with only the divider shown, and 0 when the divider is hidden.
        val totalBottomPadding = if (binding.materialDividerBottomNavigation.visibility == 0) {
            if (binding.bottomNavigationView.visibility == 0) {
                navBarHeight + systemBottom
            } else {
                systemBottom
            }
        } else {
            0
        }
        binding.navHostFragment.apply {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                if (imeInset == 0) totalBottomPadding else 0
            )
        }
        // Only the bottom edge survives; it is systemBottom when totalBottomPadding is 0 and 0
        // otherwise, even while imeInset has cleared the padding.
        return WindowInsetsCompat.Builder(insets).apply {
            setInsets(2, Insets.of(0, 0, 0, if (totalBottomPadding != 0) 0 else systemBottom))
        }.build()
    }
}
