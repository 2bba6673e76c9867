/*
 * Shows paged country suggestions in a list and marks the one whose ISO code matches
 * selectedCountryIso. Each row is built by CountryViewHolder, and row clicks are passed straight
 * to onItemClick. A bind that carries PAYLOAD_SELECTION redraws only the check mark, while any
 * other bind redraws the whole row.
 */
package com.dornedex.presentation.countries

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.dornedex.data.model.geo.GeoCountrySuggest
import com.dornedex.extensions.ItemDiffCallback

class CountriesAdapter(
    private val onItemClick: (GeoCountrySuggest) -> Unit,
) : PagingDataAdapter<GeoCountrySuggest, CountryViewHolder>(ItemDiffCallback()) {

    /**
     * Read only when a row is bound, so changing it does not redraw visible rows until they are
     * bound again.
     */
    var selectedCountryIso: String? = null

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        getItem(position)?.let { holder.bindCountry(it, selectedCountryIso) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder =
        CountryViewHolder(parent, onItemClick)

    override fun onBindViewHolder(
        holder: CountryViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        val country = getItem(position) ?: return
        // Only the first payload is checked, so an empty payload list or any other payload value
        // falls through to the full bind below.
        if (payloads.firstOrNull() == PAYLOAD_SELECTION) {
            holder.updateSelection(country, selectedCountryIso)
            return
        }
        holder.bindCountry(country, selectedCountryIso)
    }

    companion object {
        const val PAYLOAD_SELECTION = "CountriesAdapter.PAYLOAD_SELECTION"
    }
}
