/*
 * Supplies the load-state row of the reviews list. While a page loads it shows a progress
 * indicator, and in any other state it shows the status text. Whether a non-loading state gets a
 * row at all depends on placeholderEnabled from BasePagingAdapter. The holder builds its binding
 * by hand and fails with the id of the first required child it cannot find.
 */
package com.dornedex.presentation.productcard.reviews.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.viewbinding.ViewBindings
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.dornedex.R
import com.dornedex.databinding.LoadingStateBinding
import com.dornedex.presentation.base.BindingViewHolder
import com.dornedex.utils.BasePagingAdapter

class ProgressEmptyAdapter : BasePagingAdapter<ProgressEmptyAdapter.ProgressEmptyViewHolder>() {

    /** A row while a page loads, and the empty title once the product has no reviews. */
    override fun displayLoadStateAsItem(loadState: LoadState) =
        loadState is LoadState.Loading || placeholderEnabled

    /**
     * Every row inflates R.layout.loading_state.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        ProgressEmptyViewHolder(parent, R.layout.loading_state)

    override fun onBindViewHolder(holder: ProgressEmptyViewHolder, loadState: LoadState) {
        // Exactly one of the two views is visible. Error and NotLoading both show the status text.
        holder.binding.progressIndicator.isVisible = loadState is LoadState.Loading
        holder.binding.statusText.isVisible = loadState !is LoadState.Loading
    }

    class ProgressEmptyViewHolder(parent: ViewGroup, layoutId: Int) : BindingViewHolder<LoadingStateBinding>(
        parent,
        layoutId,
    ) {

        override fun createBinding(view: View): LoadingStateBinding {
            // Id of the child that is looked up last; reported when it is missing
            var missingId = R.id.progress
            // A wrong view type under this id would throw ClassCastException. A missing view gives
            // null.
            val progress = ViewBindings.findChildViewById<View>(view, R.id.progress) as CircularProgressIndicator?
            if (progress != null) {
                missingId = R.id.textEmptyTitle
                val textEmptyTitle = ViewBindings.findChildViewById<View>(view, R.id.textEmptyTitle) as TextView?
                if (textEmptyTitle != null) {
                    // The layout root must be a FrameLayout, or this cast throws.
                    return LoadingStateBinding(view as FrameLayout, progress, textEmptyTitle)
                }
            }
            // missingId now names the lookup that returned null. For example, if progress is found
            // but textEmptyTitle is not, the message names textEmptyTitle.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
