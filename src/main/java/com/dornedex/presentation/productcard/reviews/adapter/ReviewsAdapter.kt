/*
 * Paging adapter that turns ProductRating items into ReviewViewHolder rows. ItemDiffCallback
 * decides which items match between updates.
 */
package com.dornedex.presentation.productcard.reviews.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.data.model.product.reviews.ProductRating
import com.dornedex.extensions.ItemDiffCallback

class ReviewsAdapter :
    PagingDataAdapter<ProductRating, RecyclerView.ViewHolder>(
        ItemDiffCallback()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReviewViewHolder(parent)

    /**
     * The cast holds because onCreateViewHolder only ever creates ReviewViewHolder. A null item,
     * meaning not yet loaded, leaves the row unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ReviewViewHolder).bind(getItem(position) ?: return)
    }
}
