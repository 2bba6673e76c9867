/*
 * Holder that inflates a layout chosen by the caller and binds it as TextPairBinding. The layout
 * must contain the views that binding expects, otherwise bind fails.
 */
package com.dornedex.presentation.productcard.sizetutorial.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.dornedex.databinding.TextPairBinding
import com.dornedex.presentation.base.BindingViewHolder

class PlainTextViewHolder(
    parent: ViewGroup,
    @LayoutRes layoutRes: Int,
) : BindingViewHolder<TextPairBinding>(parent, layoutRes) {

    override fun createBinding(view: View): TextPairBinding {
        return TextPairBinding.bind(view)
    }
}
