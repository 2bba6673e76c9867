/*
 * Holds a divider row whose layout resource is chosen by the caller and attaches DividerBinding to
 * the inflated view; the adapter sets its margins once when it creates the holder.
 */
package com.dornedex.presentation.catalog.categories.adapter

import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

import com.dornedex.databinding.DividerBinding
import com.dornedex.presentation.base.BindingViewHolder

class DividerViewHolder(parent: ViewGroup, @LayoutRes layout: Int) : BindingViewHolder<DividerBinding>(parent, layout) {

    override fun createBinding(view: View): DividerBinding {
        return DividerBinding.bind(view)
    }

}
