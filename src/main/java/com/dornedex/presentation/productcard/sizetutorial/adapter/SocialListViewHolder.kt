/*
 * Holds the socials row. Its root view is a RecyclerView that serves as both binding fields, and
 * one ContactAdapter, made with the click listener, is kept for the holder's lifetime and fed new
 * lists by the adapter's binds.
 */
package com.dornedex.presentation.productcard.sizetutorial.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.R
import com.dornedex.databinding.TwoRecyclerBinding
import com.dornedex.extensions.addOffsetDecoration
import com.dornedex.presentation.base.BindingViewHolder
import com.dornedex.presentation.productcard.sizetutorial.ContactSelectedListener

class SocialListViewHolder(
    parent: ViewGroup,
    onSocialClick: ContactSelectedListener
) : BindingViewHolder<TwoRecyclerBinding>(parent, R.layout.item_social_list) {

    /**
     * Attached when the binding is created and again when the holder comes back to the window
     * (SizeTutorialAdapter.onViewAttachedToWindow); binds only submit new lists.
     */
    val socialAdapter = ContactAdapter(onSocialClick)

    override fun createBinding(view: View): TwoRecyclerBinding {
        // The item_social_list root must be a RecyclerView, or this cast throws.
        val recyclerView = view as RecyclerView
        val binding = TwoRecyclerBinding(recyclerView, recyclerView)
        with(binding.recyclerViewSecond) {
            // Set once, at binding creation, so rebinding never stacks offset decorations.
            addOffsetDecoration(R.dimen.margin_2, R.dimen.margin_2, R.dimen.margin_14)
            adapter = socialAdapter
        }
        return binding
    }
}
