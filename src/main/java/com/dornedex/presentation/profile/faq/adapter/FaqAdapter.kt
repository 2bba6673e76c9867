/*
 * Renders QA items as two row kinds: a details row bound to a single button, and a messengers row
 * that hosts its own nested ContactAdapter list. getItemViewType maps the item class to a
 * constant, onCreateViewHolder maps the constant to a holder, and onBindViewHolder casts the item
 * back by holder type, so these three mappings must stay in step. The constructor's two click
 * callbacks are passed into the holders, which hand them to the button or to the nested adapter.
 */
package com.dornedex.presentation.profile.faq.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.R
import com.dornedex.data.model.DetailsItem
import com.dornedex.data.model.MessengersItem
import com.dornedex.data.model.QAItem
import com.dornedex.data.model.settings.contact.ContactItem
import com.dornedex.databinding.ItemMessengersListBinding
import com.dornedex.databinding.ItemProfileDetailsBinding
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.extensions.addSpacingDecoration
import com.dornedex.presentation.base.BindingViewHolder
import com.dornedex.presentation.productcard.sizetutorial.adapter.ContactAdapter

class FaqAdapter(
    private val onDetailsClick: (QAItem) -> Unit,
    private val onMessengerClick: (ContactItem) -> Unit
) : ListAdapter<QAItem, BindingViewHolder<*>>(ItemDiffCallback()) {

    /**
     * There is no else branch, so this compiles only while these two classes cover every QAItem; a
     * new subtype needs a branch here and in the two methods below.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is DetailsItem -> ITEM_DETAILS
            is MessengersItem -> ITEM_MESSENGERS
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> =
        when (viewType) {
            ITEM_DETAILS -> DetailsViewHolder(parent, onDetailsClick)
            ITEM_MESSENGERS -> MessengersViewHolder(parent, onMessengerClick)
            else -> throw IllegalStateException("Invalid viewType $viewType")
        }

    /**
     * The casts rely on the view type chosen for this position, so a DetailsViewHolder always
     * receives a DetailsItem and a MessengersViewHolder a MessengersItem.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        when (holder) {
            is DetailsViewHolder -> with(getItem(position) as DetailsItem) {
                // Inside with, this is the bound DetailsItem, so a click reports the item
                // currently shown in the row.
                holder.binding.listButton.bind(text = name) { holder.onDetailsClick(this) }
            }

            is MessengersViewHolder -> with(getItem(position) as MessengersItem) {
                holder.binding.recyclerViewMessengers.adapter = holder.adapter
                // The nested adapter is created once per holder and reused, and each bind replaces
                // its list with this item's contacts.
                holder.adapter.submitList(items)
            }
        }
    }

    class MessengersViewHolder(
        parent: ViewGroup,
        onMessengerClick: (ContactItem) -> Unit
    ) : BindingViewHolder<ItemMessengersListBinding>(parent, R.layout.item_messengers_list) {
        val adapter = ContactAdapter(onMessengerClick)

        override fun createBinding(view: View): ItemMessengersListBinding =
            ItemMessengersListBinding.bind(view).apply {
                recyclerViewMessengers.addSpacingDecoration(R.dimen.margin_6)
                textViewWriteUsTitle.text = root.context.getString(R.string.profile_have_questions)
                textViewWriteUsFull.isGone = false
            }
    }

    class DetailsViewHolder(
        parent: ViewGroup,
        val onDetailsClick: (QAItem) -> Unit
    ) : BindingViewHolder<ItemProfileDetailsBinding>(parent, R.layout.item_profile_details) {

        override fun createBinding(view: View): ItemProfileDetailsBinding =
            ItemProfileDetailsBinding.bind(view)
    }

    private companion object {
        const val ITEM_DETAILS = 0
        const val ITEM_MESSENGERS = 1
    }
}
