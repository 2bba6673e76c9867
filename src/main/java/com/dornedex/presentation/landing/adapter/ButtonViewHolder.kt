/*
 * Holds one landing-page button row inflated from item_landing_button. createBinding builds the
 * binding by hand, requires the buttonLandingAction child, and throws as soon as it is missing.
 */
package com.dornedex.presentation.landing.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.dornedex.R
import com.dornedex.databinding.ButtonFrameBinding
import com.dornedex.presentation.base.BindingViewHolder

class ButtonViewHolder(
    parent: ViewGroup,
    val onButtonClick: (title: String, url: String) -> Unit,
) : BindingViewHolder<ButtonFrameBinding>(parent, R.layout.item_landing_button) {

    override fun createBinding(view: View): ButtonFrameBinding {
        val button = ViewBindings.findChildViewById<View>(itemView, R.id.buttonLandingAction) as MaterialButton?
        if (button == null) {
            val resourceName = itemView.resources.getResourceName(R.id.buttonLandingAction)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The root is cast to FrameLayout, so a layout with any other root type throws
        // ClassCastException here.
        return ButtonFrameBinding(itemView as FrameLayout, button)
    }
}
