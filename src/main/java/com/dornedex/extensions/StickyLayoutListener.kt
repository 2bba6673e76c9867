package com.dornedex.extensions

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.dornedex.presentation.base.BaseBottomSheetDialogFragment

// Written from its caller (attachStickyView; the first commit holds no copy): keeps the sticky
// block above the system bars and the keyboard, and the scrolling content clear of the block.
class StickyLayoutListener(
    private val stickyView: View,
    private val initialPadding: Rect,
    private val callbackKeyboard: BaseBottomSheetDialogFragment,
    private val rootView: ViewGroup?,
    private val slideCallback: SlideTranslateCallback,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()).bottom
        stickyView.updatePadding(bottom = initialPadding.bottom + bottom)
        rootView?.updatePadding(bottom = stickyView.height + bottom)
        // The sheet keeps its offset; the block is placed again for its new padding.
        (callbackKeyboard.view?.parent as? View)?.let { slideCallback.onSlide(it, 0f) }
        return insets
    }
}
