/*
 * On every insets dispatch, pads a top view and a bottom view by the system bar and keyboard
 * insets, added to fixed offsets from two optional rects. When a view ends up with more padding
 * than its offset, the callback gets 1 for the top view or 2 for the bottom one. The listener then
 * either passes the incoming insets on unchanged or returns a new set holding only the merged bars
 * value.
 */
package com.dornedex.extensions

import android.graphics.Rect
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

class InsetsPaddingListener(
    private val topView: View?,
    private val bottomView: View?,
    private val consumeInsets: Boolean,
    private val topRect: Rect?,
    private val scrollCallback: (Int) -> Unit,
    private val bottomRect: Rect?
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())

        topView?.let {
            // Padding is recomputed from the offset each time, not added to the current padding,
            // so repeated dispatches don't stack. E.g. an offset of 16 and a 24 px status bar give
            // 40.
            val offsetTop = topRect?.top ?: 0
            it.updatePadding(top = offsetTop + bars.top)

            // Padding beyond the offset means the top inset is nonzero, as in the 40 > 16 case,
            // and that triggers callback 1.
            val totalTop = it.paddingTop
            if (totalTop > offsetTop) {
                scrollCallback.invoke(1)
            }
            // the copy without the top inset is not used further
            Insets.of(bars.left, 0, bars.right, bars.bottom)
        }

        bottomView?.let {
            val offsetBottom = bottomRect?.bottom ?: 0
            it.updatePadding(bottom = offsetBottom + bars.bottom)

            val totalBottom = it.paddingBottom
            if (totalBottom > offsetBottom) {
                scrollCallback.invoke(2)
            }
            // the copy without the bottom inset is not used further
            Insets.of(bars.left, bars.top, bars.right, 0)
        }

        // With consumeInsets the original insets go on as they are. Otherwise the result carries
        // only the merged bars, stored under the status bar and ime types.
        return if (consumeInsets) insets else {
            WindowInsetsCompat.Builder()
                .setInsets(
                    WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.ime(),
                    bars
                ).build()
        }
    }
}
