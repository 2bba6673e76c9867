/*
 * Holder that inflates a layout chosen by the caller and binds it as TwoTextBinding2. The layout
 * must contain the views that binding expects, otherwise bind fails.
 */
package com.dornedex.presentation.productcard.sizetutorial.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.dornedex.databinding.TwoTextBinding2
import com.dornedex.presentation.base.BindingViewHolder

class HeaderTextViewHolder(
    parent: ViewGroup,
    @LayoutRes layoutRes: Int,
) : BindingViewHolder<TwoTextBinding2>(parent, layoutRes) {

    override fun createBinding(view: View): TwoTextBinding2 {
        return TwoTextBinding2.bind(view)
    }
}
