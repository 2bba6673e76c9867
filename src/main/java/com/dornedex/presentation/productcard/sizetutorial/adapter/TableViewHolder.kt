/*
 * Holds a size table row whose root RecyclerView serves as both binding fields; nestedScroll is
 * fixed at creation and decides whether bind adds a pinned header.
 */
package com.dornedex.presentation.productcard.sizetutorial.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.R
import com.dornedex.databinding.TwoListBinding
import com.dornedex.presentation.base.BindingViewHolder

class TableViewHolder(
    parent: ViewGroup,
    val nestedScroll: Boolean
) : BindingViewHolder<TwoListBinding>(parent, R.layout.item_size_table) {

    /**
     * Set on each bind and read by the attach and detach hooks; null until the first bind.
     */
    var rowAdapter: SizeTableAdapter? = null

    override fun createBinding(view: View): TwoListBinding {
        val recyclerView = view as RecyclerView
        return TwoListBinding(recyclerView, recyclerView)
    }

}
