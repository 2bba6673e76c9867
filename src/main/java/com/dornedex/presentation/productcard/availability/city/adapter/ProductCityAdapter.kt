/*
 * Shows each ProductCity as a row with its name, a pluralised store count and a checkbox mirroring
 * its selected flag; ListAdapter diffs submitted lists with ItemDiffCallback, and row taps reach
 * the constructor callback.
 */
package com.dornedex.presentation.productcard.availability.city.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.R
import com.dornedex.data.model.product.stock.ProductCity
import com.dornedex.extensions.ItemDiffCallback

class ProductCityAdapter(val onClick: (ProductCity) -> Unit) :
    ListAdapter<ProductCity, ProductCityViewHolder>(ItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ProductCityViewHolder(parent, onClick)

    override fun onBindViewHolder(holder: ProductCityViewHolder, position: Int) {
        val cityInfo = currentList[position]
        with(holder.binding) {
            textViewCityTitle.text = cityInfo.city
            // The count is passed twice, once to pick the plural form and once as the shown
            // number, e.g. 1 store versus 3 stores.
            textViewShopsCount.text = holder.resources.getQuantityString(
                R.plurals.number_of_stores_title,
                cityInfo.stores.size,
                cityInfo.stores.size
            )
            val isSelected = cityInfo.isSelected
            checkboxSelector.isChecked = isSelected
            root.isSelected = isSelected
            // Reset on every bind so a recycled row reports the city it now shows.
            root.setOnClickListener {
                holder.onClick(cityInfo)
            }
        }
    }
}
