/*
 * Shows contacts as clickable icon tiles through a ListAdapter that uses ItemDiffCallback to diff
 * submitted lists. Each bind sets the icon for the item's ContactType and installs a click
 * listener. That listener passes the bound item to the onItemClick callback stored on the holder.
 */
package com.dornedex.presentation.productcard.sizetutorial.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dornedex.R
import com.dornedex.data.model.settings.contact.ContactItem
import com.dornedex.data.model.settings.contact.ContactType
import com.dornedex.databinding.AvatarPairBinding
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.presentation.base.BindingViewHolder

class ContactAdapter(
    private val onItemClick: (ContactItem) -> Unit,
) : ListAdapter<ContactItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates IconViewHolder, so this cast holds.
        holder as IconViewHolder

        val item = getItem(position)

        (holder.binding as AvatarPairBinding).apply {
            image.setImageResource(item.contactType.icon)
            // The listener is replaced on every bind, so a recycled tile always reports the item
            // it currently shows.
            root.setOnClickListener { holder.onMessengerClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        IconViewHolder(parent, onItemClick)


    class IconViewHolder(parent: ViewGroup, val onMessengerClick: (ContactItem) -> Unit) : BindingViewHolder<AvatarPairBinding>(parent, R.layout.item_icon_messenger) {

        override fun createBinding(view: View): AvatarPairBinding {
            return AvatarPairBinding.bind(view)
        }
    }
}

/** The contact's icon; the platform's call, e-mail and chat icons stand in for the brand marks. */
private val ContactType.icon: Int
    get() = when (this) {
        ContactType.PHONE -> android.R.drawable.sym_action_call
        ContactType.EMAIL -> android.R.drawable.sym_action_email
        // Both messengers map to the same drawable, so their tiles look identical.
        ContactType.TELEGRAM, ContactType.WHATS_APP -> android.R.drawable.sym_action_chat
    }
