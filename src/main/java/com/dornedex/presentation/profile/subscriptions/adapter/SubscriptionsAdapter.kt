/*
 * Paged list adapter for subscription rows. It creates one holder type and hands the three click
 * callbacks and the `showOnScreen` callback to each holder. On bind, it fills the holder with the
 * item at that position. `ItemDiffCallback` decides which items changed when new paging data
 * arrives.
 */
package com.dornedex.presentation.profile.subscriptions.adapter

import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.product.SubscriptionItem
import com.dornedex.extensions.ItemDiffCallback

class SubscriptionsAdapter(
    private val click: (SubscriptionItem) -> Unit,
    private val onDeleteClick: (SubscriptionItem) -> Unit,
    private val onActionClick: (SubscriptionItem) -> Unit,
    private val showOnScreen: (ProductShort) -> Unit
) : PagingDataAdapter<SubscriptionItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * `viewType` is ignored; every row uses the same holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SubscriptionViewHolder(
            parent,
            click,
            onDeleteClick,
            onActionClick,
            showOnScreen
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because `onCreateViewHolder` only ever creates `SubscriptionViewHolder`.
        val viewHolder = holder as SubscriptionViewHolder
        val data = getItem(position)
        // `getItem` can return null for a position whose data is not loaded yet. That row is then
        // left unbound and keeps whatever it showed before.
        data?.let { viewHolder.bind(it) }
    }
}
