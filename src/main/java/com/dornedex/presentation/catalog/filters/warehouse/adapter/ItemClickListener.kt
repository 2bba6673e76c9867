/*
 * Click listener that passes the city captured at bind time to the holder's onCityClick function.
 */
package com.dornedex.presentation.catalog.filters.warehouse.adapter

import android.view.View
import com.dornedex.data.model.City

class ItemClickListener(
    private val holder: CityViewHolder,
    private val city: City
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.onCityClick(city)
    }
}
