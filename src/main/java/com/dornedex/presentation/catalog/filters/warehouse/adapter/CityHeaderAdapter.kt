/*
 * Shows the selected city as one header row, or no row when none is selected. Setting selectedCity
 * goes through SelectedCityObserver, which notifies this adapter at position 0. Each bound row
 * gets an ItemClickListener that reports its city to the holder's click function.
 */
package com.dornedex.presentation.catalog.filters.warehouse.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.data.model.City
import com.dornedex.databinding.HeaderRowBinding
import com.dornedex.presentation.catalog.filters.CatalogFilterCallback

class CityHeaderAdapter(private val cityFilter: CatalogFilterCallback) :
    RecyclerView.Adapter<CityViewHolder>() {

    private val cityObserver = SelectedCityObserver(this)
    var selectedCity: City? by cityObserver

    /**
     * The count is only ever 0 or 1, which is why the observer only notifies position 0.
     */
    override fun getItemCount(): Int = if (selectedCity != null) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        return CityViewHolder(parent, cityFilter)
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        val city = selectedCity ?: return
        val binding = holder.binding as HeaderRowBinding
        binding.apply {
            label.text = city.title
            row.setOnClickListener(ItemClickListener(holder, city))
        }
    }
}
