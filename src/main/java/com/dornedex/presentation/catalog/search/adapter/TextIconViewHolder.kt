/*
 * Row holder for search suggestions, categories and recent inputs, each shown as an icon and a
 * highlighted text. SearchAdapter sets the icon, the text and the click listener on bind.
 */
package com.dornedex.presentation.catalog.search.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.dornedex.R
import com.dornedex.data.model.search.ui.SearchItemUi
import com.dornedex.databinding.LinearImageTextBinding
import com.dornedex.presentation.base.BindingViewHolder

class TextIconViewHolder(
    parent: ViewGroup,
    onSearchItemClick: (SearchItemUi) -> Unit,
) : BindingViewHolder<LinearImageTextBinding>(parent, R.layout.item_search_text_icon) {
    /**
     * Stored on the holder, which SearchAdapter passes with the item to the row's
     * TypedClickListener.
     */
    val onSearchItemClick: (SearchItemUi) -> Unit = onSearchItemClick

    // Binds the item views, failing with the id of the first missing one.
    override fun createBinding(view: View): LinearImageTextBinding {
        // The icon is looked up before the title, so when both are missing the error names
        // imageViewIcon.
        var missingId = R.id.imageViewIcon
        val imageViewIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.imageViewIcon)
        if (imageViewIcon != null) {
            missingId = R.id.textViewTitle
            val textViewTitle = ViewBindings.findChildViewById<TextView>(view, R.id.textViewTitle)
            if (textViewTitle != null) {
                return LinearImageTextBinding(view as LinearLayout, imageViewIcon, textViewTitle)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
