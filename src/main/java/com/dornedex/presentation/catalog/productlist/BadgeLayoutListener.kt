/*
 * Attaches the fragment's badge drawable to the filter view when the value passed in is positive,
 * and detaches it otherwise, acting on the first layout of the view it watches.
 */
package com.dornedex.presentation.catalog.productlist

import android.view.View
import com.google.android.material.badge.BadgeUtils

class BadgeLayoutListener(
    private val badgeVisibility: Int,
    private val fragment: CatalogFragment,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        // Unregistering first limits this to one layout pass, so later layouts do not repeat the
        // attach or detach.
        v?.removeOnLayoutChangeListener(this)
        with(fragment) {
            if (badgeVisibility > 0) {
                BadgeUtils.attachBadgeDrawable(badgeDrawable, binding.lottieViewFilter)
            } else {
                BadgeUtils.detachBadgeDrawable(
                    badgeDrawable, binding.lottieViewFilter
                )
            }
        }
    }
}
