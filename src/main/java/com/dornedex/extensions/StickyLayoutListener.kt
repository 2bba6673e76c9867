package com.dornedex.extensions

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dornedex.R
import com.dornedex.presentation.base.BaseBottomSheetDialogFragment

/**
 * Keeps the sticky block above the system bars and the keyboard; the sheet expands while the
 * keyboard is shown and the scrolled content leaves room for the block.
 */
class StickyLayoutListener(
    private val stickyView: View,
    private val initialPadding: Rect,
    private val callbackKeyboard: BaseBottomSheetDialogFragment,
    private val rootView: ViewGroup?,
    private val slideCallback: SlideTranslateCallback
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
        stickyView.updatePadding(bottom = initialPadding.bottom + bars.bottom)
        if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
            callbackKeyboard.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        rootView?.updatePadding(bottom = stickyView.height)
        callbackKeyboard.dialog?.findViewById<View>(R.id.design_bottom_sheet)
            ?.let { slideCallback.onSlide(it, 0f) }
        return insets
    }
}
