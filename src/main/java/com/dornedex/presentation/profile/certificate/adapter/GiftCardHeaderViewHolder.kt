/*
 * Header row whose whole root view is a single TextView, with the layout passed in by the caller
 * instead of fixed here.
 */
package com.dornedex.presentation.profile.certificate.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dornedex.databinding.TextPairBinding2
import com.dornedex.presentation.base.BindingViewHolder

class GiftCardHeaderViewHolder(
    parent: ViewGroup,
    layoutId: Int
) : BindingViewHolder<TextPairBinding2>(parent, layoutId) {
    override fun createBinding(view: View): TextPairBinding2 {
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val primary = view as TextView
        // The same TextView fills both binding slots.
        return TextPairBinding2(primary, primary)
    }
}
