/*
 * Binds City items as radio rows and diffs them with ItemDiffCallback. The click callback is
 * handed to each holder at creation and called with whichever item the row was last bound to.
 */
package com.dornedex.presentation.catalog.filters.warehouse.city.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.R
import com.dornedex.data.model.City
import com.dornedex.extensions.ItemDiffCallback

class CityListAdapter(
    private val itemClick: (City) -> Unit
) : ListAdapter<City, CityViewHolder>(ItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        return CityViewHolder(parent, itemClick)
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        val item = currentList[position]

        holder.binding.apply {
            textViewTitleName.text = item.title
            radioSelector.isChecked = item.isSelected

            // Replaced on every bind, so a recycled row reports its current item.
            root.setOnClickListener {
                holder.itemClick(item)
            }

            // The stores count is shown only when the value is a number
            val storesCount = item.stores.toIntOrNull()
            // Set on every bind because recycled rows keep the previous row's visibility: "12"
            // shows the plural text for 12 stores, while "" or "n/a" hides it.
            textViewAdditionalInfo.isVisible = storesCount != null
            storesCount?.let { number ->
                textViewAdditionalInfo.text = root.context.resources.getQuantityString(
                    R.plurals.number_of_stores_title,
                    number,
                    number,
                )
            }
        }
    }

}
