/*
 * Compares color list entries by id string for identity and by equals for contents, across both
 * ColorItem subclasses.
 */
package com.dornedex.data.model.color

import androidx.recyclerview.widget.DiffUtil

object ProductColorDiffCallback : DiffUtil.ItemCallback<ColorItem>() {
    override fun areItemsTheSame(oldItem: ColorItem, newItem: ColorItem): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: ColorItem, newItem: ColorItem): Boolean = oldItem == newItem
}
