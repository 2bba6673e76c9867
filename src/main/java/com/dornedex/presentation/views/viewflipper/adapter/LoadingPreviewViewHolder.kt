/*
 * Provides the holder for LoadingPreviewAdapter: it passes the parent and layout id to
 * BindingViewHolder and builds its binding with ColorSwatchItemBinding.bind on the given view.
 */
package com.dornedex.presentation.views.viewflipper.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.dornedex.databinding.ColorSwatchItemBinding
import com.dornedex.presentation.base.BindingViewHolder

class LoadingPreviewViewHolder(
        parent: ViewGroup,
        @LayoutRes layoutRes: Int
) : BindingViewHolder<ColorSwatchItemBinding>(parent, layoutRes) {

    override fun createBinding(view: View): ColorSwatchItemBinding {
        return ColorSwatchItemBinding.bind(view)
    }
}
