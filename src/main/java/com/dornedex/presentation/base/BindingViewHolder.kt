/*
 * Base view holder that inflates layoutRes into the parent and hands the inflated view to the
 * subclass's createBinding; onBind and onUnbind are empty hooks that subclasses may override.
 */
package com.dornedex.presentation.base

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dornedex.extensions.inflateLayout

abstract class BindingViewHolder<VB: ViewBinding>(
    parent: ViewGroup,
    layoutRes: Int
) : RecyclerView.ViewHolder(parent.inflateLayout(layoutRes)) {

    /**
     * This initializer runs inside the base constructor, so createBinding must not read subclass
     * properties, which are not yet initialized.
     */
    val binding: VB = createBinding(itemView)
    val context: Context
        get() = binding.root.context

    val resources: Resources
        get() = binding.root.context.resources

    abstract fun createBinding(view: View): VB

    open fun onBind() {}

    open fun onUnbind() {}

}
