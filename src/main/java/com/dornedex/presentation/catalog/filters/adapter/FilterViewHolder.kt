/*
 * Row holder for the filter list. It inflates item_filter and builds its two-text binding by
 * checking for three required child views. It keeps the click callback so that a separate click
 * listener can call it with a Filter. updateCounter shows or hides the first text view based on a
 * count.
 */
package com.dornedex.presentation.catalog.filters.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dornedex.R
import com.dornedex.data.model.filters.Filter
import com.dornedex.databinding.TwoTextConstraintBinding
import com.dornedex.presentation.base.BindingViewHolder

class FilterViewHolder(
    parent: ViewGroup,
    itemClick: (Filter) -> Unit
) : BindingViewHolder<TwoTextConstraintBinding>(parent, R.layout.item_filter) {

    /**
     * Exposed so that TypedClickListener kind 0 can call it with the Filter it captured.
     */
    val onItemClick: (Filter) -> Unit = itemClick

    override fun createBinding(view: View): TwoTextConstraintBinding {
        // id always holds the view being checked, so the exception below names the first missing
        // view; the arrow must exist but is not kept in the binding.
        var id = R.id.imageViewArrow
        if (ViewBindings.findChildViewById<View>(view, R.id.imageViewArrow) as ImageView? != null) {
            id = R.id.textViewCounter
            val textViewCounter = ViewBindings.findChildViewById<View>(view, R.id.textViewCounter) as TextView?
            if (textViewCounter != null) {
                id = R.id.textViewTitle
                val textViewTitle = ViewBindings.findChildViewById<View>(view, R.id.textViewTitle) as TextView?
                if (textViewTitle != null) {
                    // The root is cast to ConstraintLayout, so a different root type in
                    // item_filter throws ClassCastException here.
                    return TwoTextConstraintBinding(view as ConstraintLayout, textViewCounter, textViewTitle)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun updateCounter(filterCount: Int) {
        binding.firstText.run {
            // Zero or negative counts hide the view, but the text is still set: 3 shows "3", while
            // 0 is hidden with text "0".
            isVisible = filterCount > 0
            text = filterCount.toString()
        }
    }
}
