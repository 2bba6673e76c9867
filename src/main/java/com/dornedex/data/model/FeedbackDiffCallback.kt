/*
 * DiffUtil callback matching Feedback rows by name and comparing them with data-class equals.
 */
package com.dornedex.data.model

import androidx.recyclerview.widget.DiffUtil

class FeedbackDiffCallback: DiffUtil.ItemCallback<Feedback>() {
    override fun areItemsTheSame(oldItem: Feedback, newItem: Feedback): Boolean {
        // Same name counts as the same item.
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: Feedback, newItem: Feedback): Boolean {
        return oldItem == newItem
    }
}
