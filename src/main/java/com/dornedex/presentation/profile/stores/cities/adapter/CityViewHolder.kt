/*
 * Shows one city as a title with a pluralized store count, and reports taps with the city's id.
 */
package com.dornedex.presentation.profile.stores.cities.adapter

import android.view.View
import android.view.ViewGroup
import com.dornedex.R
import com.dornedex.data.model.City
import com.dornedex.databinding.TitleSubtitleBinding
import com.dornedex.presentation.base.BindingViewHolder

class CityViewHolder(
    parent: ViewGroup,
    val onItemClick: ((Int) -> Unit)?
) :
    BindingViewHolder<TitleSubtitleBinding>(parent = parent, layoutRes = R.layout.item_city) {
    override fun createBinding(view: View): TitleSubtitleBinding =
        TitleSubtitleBinding.bind(view)


    fun bindItem(city: City) {
        binding.apply {
            titleText.text = city.title
            // The store count both chooses the plural form and fills the format argument, so 3
            // stores selects the form for 3 and inserts 3.
            subtitleText.text = root.resources.getQuantityString(
                R.plurals.number_of_stores_title,
                city.stores.toInt(),
                city.stores.toInt()
            )

            root.setOnClickListener { onItemClick?.invoke(city.cityId) }
        }
    }

}
