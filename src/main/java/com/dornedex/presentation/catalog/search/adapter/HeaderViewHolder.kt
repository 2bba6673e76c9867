/*
 * Header row holder. The layout root must be a TextView or the cast fails, and that one view is
 * passed as both arguments of the binding.
 */
package com.dornedex.presentation.catalog.search.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dornedex.databinding.TextPairBinding2
import com.dornedex.presentation.base.BindingViewHolder

class HeaderViewHolder(parent: ViewGroup, layoutId: Int) :
    BindingViewHolder<TextPairBinding2>(parent, layoutId) {

    override fun createBinding(view: View): TextPairBinding2 {
        val textView = view as TextView
        return TextPairBinding2(textView, textView)
    }
}
