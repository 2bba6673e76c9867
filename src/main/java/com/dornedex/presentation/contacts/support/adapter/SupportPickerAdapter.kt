/*
 * Lists ContactValue rows. Each row gets a ContactViewHolder that shares the click callback and is
 * bound by position from currentList, and ItemDiffCallback decides which rows change when a new
 * list is submitted.
 */
package com.dornedex.presentation.contacts.support.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.data.model.settings.contact.ContactValue
import com.dornedex.extensions.ItemDiffCallback

class SupportPickerAdapter(
    private val onItemClick: (ContactValue) -> Unit
) : ListAdapter<ContactValue, ContactViewHolder>(ItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        return ContactViewHolder(parent, onItemClick)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val item = currentList[position]
        holder.onBind(item)
    }
}
