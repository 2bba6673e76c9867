/*
 * Builds the row for a saved address by inflating R.layout.item_saved_address through
 * BindingViewHolder and wrapping it in a LinearButtonCheckBinding. createBinding looks up the
 * delete button, then the checkbox, then the address text. It stops at the first one that is
 * missing and throws an error that names that view.
 */
package com.dornedex.presentation.order.address.saved.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.dornedex.R
import com.dornedex.data.model.address.Address
import com.dornedex.databinding.LinearButtonCheckBinding
import com.dornedex.presentation.base.BindingViewHolder

class SavedAddressViewHolder(parent: ViewGroup, val onClick: (Address) -> Unit, val onDeleteClick: (Address) -> Unit) : BindingViewHolder<LinearButtonCheckBinding>(parent, R.layout.item_saved_address) {

    /**
     * The lookups are nested, so each runs only if the one before it succeeded. For example, if
     * the button is found but the checkbox is absent, id is left at R.id.checkboxSelector and the
     * text lookup never runs.
     */
    override fun createBinding(view: View): LinearButtonCheckBinding {
        // Tracks the id of the view being looked up, so a missing one can be reported by name
        var id = R.id.buttonDelete
        val buttonDelete = ViewBindings.findChildViewById<MaterialButton>(view, R.id.buttonDelete)
        if (buttonDelete != null) {
            id = R.id.checkboxSelector
            val checkboxSelector = ViewBindings.findChildViewById<MaterialCheckBox>(view, R.id.checkboxSelector)
            if (checkboxSelector != null) {
                id = R.id.textViewAddress
                val textViewAddress = ViewBindings.findChildViewById<TextView>(view, R.id.textViewAddress)
                if (textViewAddress != null) {
                    // The root view is cast to LinearLayout, so the layout's top view must be one
                    // or this throws ClassCastException.
                    return LinearButtonCheckBinding(view as LinearLayout, buttonDelete, checkboxSelector, textViewAddress)
                }
            }
        }
        // This is reached only after a lookup returned null. getResourceName turns the tracked id
        // into its full resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
