/*
 * Lists the sizes as rows that each show a name and, for selected entries, a mark; tapping a row
 * passes its UserSize to the callback given by the fragment. ListAdapter diffs each submitted list
 * with ItemDiffCallback, and every holder builds its binding by looking up its child views by id.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.selectsize

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter

import com.dornedex.R
import com.dornedex.data.model.UserSize
import com.dornedex.databinding.ImageTextBinding2
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.presentation.base.BindingViewHolder

class UserSizeAdapter(
    private val onSizeClick: (UserSize) -> Unit
) : ListAdapter<UserSize, UserSizeAdapter.SizeViewHolder>(ItemDiffCallback<UserSize>()) {

    class SizeViewHolder(
        parent: ViewGroup,
        val onClick: (UserSize) -> Unit
    ) : BindingViewHolder<ImageTextBinding2>(
        parent,
        R.layout.item_select_user_size
    ) {
        /**
         * Each required view is looked up in turn, and missingId is moved forward before each
         * lookup, so the exception names the first absent view; textViewCountDesc must exist even
         * though the binding does not keep it.
         */
        override fun createBinding(view: View): ImageTextBinding2 {
            // Remembers the id that is looked up, so a missing view can be named
            var missingId = R.id.imageViewSelection
            val icon = ViewBindings.findChildViewById(view, R.id.imageViewSelection) as ImageView?
            if (icon != null) {
                missingId = R.id.textViewCountDesc
                val topLevel = ViewBindings.findChildViewById(view, R.id.textViewCountDesc) as TextView?
                if (topLevel != null) {
                    missingId = R.id.textViewSize
                    val name = ViewBindings.findChildViewById(view, R.id.textViewSize) as TextView?
                    if (name != null) {
                        return ImageTextBinding2(view as ConstraintLayout, icon, name)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    override fun onBindViewHolder(holder: SizeViewHolder, position: Int) {
        val size = getItem(position)
        with(holder.binding) {
            // The listener is replaced on each bind and holds the item from that bind.
            root.setOnClickListener { holder.onClick(size) }
            this.text.text = size.name
            // INVISIBLE rather than GONE keeps the mark's space in the layout whether or not the
            // row is selected.
            this.image.visibility = if (size.isSelected) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SizeViewHolder {
        return SizeViewHolder(parent, onSizeClick)
    }
}
