/*
 * Builds the view binding for one notification row, which the base holder inflates from
 * item_notification. Each required child is looked up in a fixed order: divider, image, date,
 * description, then title. The binding is created only when all five are found. The divider is
 * checked for but not kept in the binding, and the click callback is stored on the holder as
 * given.
 */
package com.dornedex.presentation.notifications.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.divider.MaterialDivider
import com.dornedex.R
import com.dornedex.data.model.Notification
import com.dornedex.databinding.ItemNotificationBinding
import com.dornedex.presentation.base.BindingViewHolder

class NotificationViewHolder(
    parent: ViewGroup,
    val click: (Notification) -> Unit
) : BindingViewHolder<ItemNotificationBinding>(parent, R.layout.item_notification) {

    // Looks up every required child view; fails with the id of the first missing one.
    override fun createBinding(view: View): ItemNotificationBinding {
        // id always holds the view being looked up next, so when a lookup returns null the throw
        // below reports that view; for example, a layout lacking textViewDate fails after id has
        // become R.id.textViewDate.
        var id = R.id.delimiter
        if (ViewBindings.findChildViewById<MaterialDivider>(view, R.id.delimiter) != null) {
            id = R.id.imageView
            val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView)
            if (imageView != null) {
                id = R.id.textViewDate
                val textViewDate = ViewBindings.findChildViewById<TextView>(view, R.id.textViewDate)
                if (textViewDate != null) {
                    id = R.id.textViewDescription
                    val textViewDescription = ViewBindings.findChildViewById<TextView>(view, R.id.textViewDescription)
                    if (textViewDescription != null) {
                        id = R.id.textViewTitle
                        val textViewTitle = ViewBindings.findChildViewById<TextView>(view, R.id.textViewTitle)
                        if (textViewTitle != null) {
                            // The root is cast to ConstraintLayout, so a layout whose root is
                            // another type throws ClassCastException here rather than the error
                            // below.
                            return ItemNotificationBinding(imageView, textViewDate, textViewDescription,
                                textViewTitle, view as ConstraintLayout)
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form, so the message ends with the entry,
        // such as id/textViewTitle.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
