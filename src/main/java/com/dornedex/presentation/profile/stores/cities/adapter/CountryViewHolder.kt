/*
 * Binds a header row, showing the country name carried by a City item that the adapter marked as a
 * header; the adapter supplies the layout.
 */
package com.dornedex.presentation.profile.stores.cities.adapter

import android.view.View
import android.view.ViewGroup
import com.dornedex.data.model.City
import com.dornedex.databinding.ItemCountryBinding
import com.dornedex.presentation.base.BindingViewHolder

class CountryViewHolder(parent: ViewGroup, layoutRes: Int) :
    BindingViewHolder<ItemCountryBinding>(
        parent = parent,
        layoutRes = layoutRes
    ) {

    override fun createBinding(view: View): ItemCountryBinding =
        ItemCountryBinding.bind(view)


    fun bindItem(city: City) {
        binding.textViewCountry.text = city.countryName
    }

}
