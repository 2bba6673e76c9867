/*
 * View holder for the search list's "see all" button row. This class only inflates the layout and
 * builds its binding, and SearchAdapter sets the button text and click action on bind.
 */
package com.dornedex.presentation.catalog.search.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.divider.MaterialDivider
import com.dornedex.R
import com.dornedex.data.model.search.ui.SearchItemUi
import com.dornedex.databinding.FrameButtonBinding
import com.dornedex.presentation.base.BindingViewHolder

class ButtonViewHolder(
    parent: ViewGroup,
    onSearchItemClick: (SearchItemUi) -> Unit
) : BindingViewHolder<FrameButtonBinding>(parent, R.layout.item_search_button) {
    /**
     * Kept as a property so SearchAdapter's click listener can call it with the bound Button item.
     */
    val onSearchItemClick: (SearchItemUi) -> Unit = onSearchItemClick

    // Binds the item views, failing with the id of the first missing one.
    override fun createBinding(view: View): FrameButtonBinding {
        // The button is checked before the divider. The divider must exist even though only the
        // button goes into the binding.
        var missingId = R.id.buttonSeeAll
        val actionButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.buttonSeeAll)
        if (actionButton != null) {
            missingId = R.id.dividerButton
            if (ViewBindings.findChildViewById<MaterialDivider>(view, R.id.dividerButton) != null) {
                return FrameButtonBinding(view as FrameLayout, actionButton)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
