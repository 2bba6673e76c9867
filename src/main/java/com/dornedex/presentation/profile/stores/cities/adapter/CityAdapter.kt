/*
 * Feeds paged City items into a list where rows flagged isHeader render as country headers and all
 * others as tappable city rows. getItemViewType picks the holder kind, onCreateViewHolder builds
 * it, and onBindViewHolder casts back to the concrete holder to bind the item.
 */
package com.dornedex.presentation.profile.stores.cities.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.R
import com.dornedex.data.model.City
import com.dornedex.presentation.base.BindingViewHolder

class CityAdapter(diffCallback: DiffUtil.ItemCallback<City>) :
    PagingDataAdapter<City, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Passed to each city holder when it is created, so assign it before rows are created.
     */
    var cityClickListener: ((cityId: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> CountryViewHolder(parent, R.layout.item_country)
            else -> CityViewHolder(parent, cityClickListener)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as BindingViewHolder<*>

        when (vh) {
            is CityViewHolder ->
                getItem(position)?.let { vh.bindItem(it) }

            is CountryViewHolder ->
                getItem(position)?.let { vh.bindItem(it) }
        }
    }

    // Header rows use view type 0, city rows view type 1
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)?.isHeader) {
            true -> 0
            else -> 1
        }
    }
}
