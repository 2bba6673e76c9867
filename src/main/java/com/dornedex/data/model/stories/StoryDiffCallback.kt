/*
 * DiffUtil callback typed Any: matches rows by Story id, contents by Story equality.
 */
package com.dornedex.data.model.stories

import androidx.recyclerview.widget.DiffUtil

class StoryDiffCallback : DiffUtil.ItemCallback<Any>() {
    /**
     * A non-Story item throws ClassCastException here.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as Story) == (newItem as Story)
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as Story).id == (newItem as Story).id
}
