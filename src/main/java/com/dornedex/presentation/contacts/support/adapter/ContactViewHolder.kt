/*
 * Binds one ContactValue to a row, showing its value as the title and its description as the
 * subtitle, and passes row taps to the supplied callback.
 */
package com.dornedex.presentation.contacts.support.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dornedex.R
import com.dornedex.data.model.settings.contact.ContactValue
import com.dornedex.databinding.ItemContactBinding
import com.dornedex.presentation.base.BindingViewHolder

class ContactViewHolder(
    parent: ViewGroup,
    onItemClick: (ContactValue) -> Unit
) : BindingViewHolder<ItemContactBinding>(parent, R.layout.item_contact) {

    private val onItemClick: (ContactValue) -> Unit = onItemClick

    override fun createBinding(view: View): ItemContactBinding {
        return ItemContactBinding.bind(view)
    }

    fun onBind(item: ContactValue) {
        // The listener is reset on every bind, so a recycled row reports the item it now shows.
        binding.root.setOnClickListener { onItemClick.invoke(item) }

        binding.run {
            val itemValue = item.value
            titleText.text = itemValue
            val description = item.description
            // A blank or whitespace-only description hides the subtitle.
            val valueVisibility = description.isNotBlank()
            subtitleText.isVisible = valueVisibility
            subtitleText.text = description
        }
    }
}
