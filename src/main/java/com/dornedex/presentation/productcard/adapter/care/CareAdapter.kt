/*
 * Shows a product's care information as a list of single-value rows. ListAdapter diffs each
 * submitted list through ItemDiffCallback. The row text and the title's visibility are picked by
 * the item's care type.
 */
package com.dornedex.presentation.productcard.adapter.care

import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dornedex.R
import com.dornedex.data.model.care.CareInfoItem
import com.dornedex.data.model.care.CareType
import com.dornedex.databinding.SummaryBinding
import com.dornedex.extensions.ItemDiffCallback

class CareAdapter :
    ListAdapter<CareInfoItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {
    /**
     * Every view type gets the same description holder, so all rows share one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = DescriptionViewHolder(parent, R.layout.item_description)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val descriptionHolder = holder as DescriptionViewHolder
        val item = currentList[position]
        val binding = descriptionHolder.binding as SummaryBinding

        // The title is shown only for ADVICE rows and is hidden for every other type.
        binding.title.isVisible = item.careType == CareType.ADVICE

        // This when is used as a value, so it must cover every CareType constant. Adding a
        // constant without a branch here stops the build.
        binding.value.text = when (item.careType) {
            CareType.ADVICE -> item.content
            // A MATERIAL item with content "cotton" shows the material_with_colon_value string
            // formatted with "cotton". The other types show the content unchanged.
            CareType.MATERIAL -> descriptionHolder.context.getString(
                R.string.material_with_colon_value,
                item.content,
            )

            CareType.FILLER, CareType.EMPTY -> item.content
        }
    }
}
