/*
 * Shows a paged list of city suggestions and hint rows. Each row's view type picks its holder, and
 * a city row is drawn as chosen when its id matches selectedCityCode. Taps on a city row go to the
 * listener passed in.
 */
package com.dornedex.presentation.order.deliverytype.cities.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.R
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.presentation.base.BindingViewHolder
import com.dornedex.presentation.order.deliverytype.cities.CityPickListener

class CityAdapter(
    private val onItemClick: CityPickListener
) : PagingDataAdapter<CityListItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * Read only while a row is bound, so changing it affects rows bound afterwards, not rows
     * already on screen.
     */
    var selectedCityCode: String? = null

    /**
     * Anything that is not Hint, including a null placeholder, maps to 0, the city row;
     * onCreateViewHolder fails for any type other than 0 or 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            CityListItem.Hint -> 1
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BindingViewHolder<*>

        when (val item = getItem(position)) {
            is CityListItem.CitySuggest -> if (viewHolder is CityViewHolder) {
                viewHolder.bind(item.value, selectedCityCode)
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> CityViewHolder(parent, onItemClick)
            1 -> HintViewHolder(parent, R.layout.item_cities_hint)
            else -> error("Invalid viewType")
        }
    }
}
