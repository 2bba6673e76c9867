/*
 * Renders AboutBlock items as title/value cells. ListAdapter diffs each submitted list with
 * ItemDiffCallback, onCreateViewHolder inflates item_about into a holder, and onBindViewHolder
 * copies the block at that position into the holder's binding.
 */
package com.dornedex.presentation.profile.about

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.R
import com.dornedex.data.model.AboutBlock
import com.dornedex.databinding.ItemAboutBinding
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.presentation.base.BindingViewHolder

class AboutAdapter : ListAdapter<AboutBlock, AboutAdapter.AboutItemViewHolder>(ItemDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AboutItemViewHolder(parent, R.layout.item_about)

    override fun onBindViewHolder(holder: AboutItemViewHolder, position: Int) {
        holder.binding.run {
            // The position indexes the list last passed to submitList, so the texts shown always
            // come from the current list.
            getItem(position).apply {
                textItemAboutValue.text = value
                textItemAboutTitle.text = title
            }
        }
    }

    class AboutItemViewHolder(parent: ViewGroup, layout: Int) : BindingViewHolder<ItemAboutBinding>(parent, layout) {
        /**
         * Wraps the inflated item view in the generated binding whose two text views
         * onBindViewHolder fills.
         */
        override fun createBinding(view: View) = ItemAboutBinding.bind(view)
    }
}
