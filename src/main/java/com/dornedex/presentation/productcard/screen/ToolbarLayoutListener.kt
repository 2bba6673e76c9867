/*
 * A layout listener that shows or hides the cart badge on the toolbar's open_cart item according
 * to the icon's marked flag. It reads the badge drawable from the fragment.
 */
package com.dornedex.presentation.productcard.screen

import android.view.View
import com.dornedex.R
import com.dornedex.data.model.icon.Icon
import com.google.android.material.badge.BadgeUtils
import com.dornedex.databinding.ProductCardFragmentBinding

class ToolbarLayoutListener(
    val icon: Icon,
    val fragment: ProductCardFragment,
    val binding: ProductCardFragmentBinding
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(view: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int) {
        val toolbar = binding.toolbar
        // Removing itself on the first layout change makes the listener act once per registration.
        view.removeOnLayoutChangeListener(this)
        // Бейдж на тулбаре ставится или снимается по признаку иконки
        if (icon.marked) {
            // The attach is posted to run after the current layout pass, while the detach in the
            // other branch runs at once.
            toolbar.post { BadgeUtils.attachBadgeDrawable(fragment.badgeDrawable, toolbar, R.id.open_cart) }
        } else {
            BadgeUtils.detachBadgeDrawable(fragment.badgeDrawable, toolbar, R.id.open_cart)
        }
    }
}
