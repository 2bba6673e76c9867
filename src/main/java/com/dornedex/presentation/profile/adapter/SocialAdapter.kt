/*
 * Shows a list of Social items as clickable cards. Diffing goes through ItemDiffCallback. Each
 * view holder builds its CardItemBinding by hand from the inflated row layout. onBindViewHolder
 * then sets the card's text from the item's title and sends taps on the card to the callback given
 * to the adapter.
 */
package com.dornedex.presentation.profile.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.dornedex.R
import com.dornedex.data.model.Social
import com.dornedex.databinding.CardItemBinding
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.presentation.base.BindingViewHolder

class SocialAdapter(
    private val onSocialClick: (social: Social) -> Unit,
) : ListAdapter<Social, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    class SocialViewHolder(
        parent: ViewGroup,
        private val onSocialClick: (social: Social) -> Unit
    ) : BindingViewHolder<CardItemBinding>(parent, R.layout.item_messenger) {

        override fun createBinding(view: View): CardItemBinding {
            // If the row layout has no view with this id, creation fails here with the id's
            // resource name. The failure comes when the holder is built, not later at bind time.
            val textViewTitle = ViewBindings.findChildViewById(view, R.id.textViewTitle) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.textViewTitle)
                )
            // The row layout's root must be a MaterialCardView, or this cast throws.
            return CardItemBinding(view as MaterialCardView, textViewTitle)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SocialAdapter.SocialViewHolder(parent, onSocialClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SocialViewHolder.
        with(holder as SocialViewHolder) {
            val brand = getItem(position)
            with(binding) {
                text.text = brand.title
                // The listener is set again on every bind, so a recycled card always reports the
                // item it is showing now.
                root.setOnClickListener { onSocialClick(brand) }
            }
        }
    }
}
