/*
 * On each slide of a bottom sheet, sets another view's translationY to the sheet's height minus
 * its bottom, plus that view's bottom padding. For example, 600 - 900 + 16 gives -284.
 */
package com.dornedex.extensions

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SlideTranslateCallback(val view: View) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {}

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        val increments = bottomSheet.height - bottomSheet.bottom
        view.translationY = (increments + view.paddingBottom).toFloat()
    }
}
