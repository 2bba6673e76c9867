/*
 * Shows a list of notifications in a RecyclerView and diffs each submitted list with
 * NotificationDiffCallback. Every row is a NotificationViewHolder created with the adapter's item
 * callback. Binding fills the image and three text fields from the item and installs the row's
 * click listener.
 */
package com.dornedex.presentation.notifications.adapter

import android.view.ViewGroup
import com.dornedex.extensions.GlideImageLoader
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.R
import com.dornedex.data.model.Notification
import com.dornedex.data.model.NotificationDiffCallback
import com.dornedex.presentation.catalog.categories.adapter.MultiActionClickListener

class NotificationsAdapter(
    private val itemClick: (Notification) -> Unit
) : ListAdapter<Notification, RecyclerView.ViewHolder>(NotificationDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates NotificationViewHolder,
        // whatever the view type.
        with((holder as NotificationViewHolder)) {
            val item = getItem(position)
            with(binding) {
                GlideImageLoader.load(imageView, item.imageUrl, null, null, null, null, null,
                    context.resources.getDimension(R.dimen.corner_radius_min), 3966)
                // The load is still issued for a blank URL. The image is then hidden, so an empty
                // or whitespace-only URL leaves no image space in the row.
                imageView.isVisible = item.imageUrl.isNotBlank()

                textViewTitle.text = item.title
                textViewDescription.text = item.description
                textViewDate.text = item.date

                // A new listener is set on every bind, so a recycled row never keeps the previous
                // item.
                root.setOnClickListener(MultiActionClickListener(1, holder, item))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        NotificationViewHolder(parent, itemClick)
}
