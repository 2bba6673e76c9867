/*
 * DiffUtil callback matching Notification rows by id and comparing them with equals.
 */
package com.dornedex.data.model

import androidx.recyclerview.widget.DiffUtil

class NotificationDiffCallback: DiffUtil.ItemCallback<Notification>() {
    override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
        // Same id means same row even if other fields differ.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
        return oldItem == newItem
    }

}
