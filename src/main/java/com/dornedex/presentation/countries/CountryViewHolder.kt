/*
 * Binds one country row, showing the title and a check mark on the selected country. Clicks report
 * the row's country to onItemClick. updateSelection can run on its own to refresh only the check
 * mark.
 */
package com.dornedex.presentation.countries

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import com.dornedex.R
import com.dornedex.data.model.geo.GeoCountrySuggest
import com.dornedex.databinding.ItemPhoneCountryBinding
import com.dornedex.presentation.base.BindingViewHolder

class CountryViewHolder(
    parent: ViewGroup,
    private val onItemClick: (GeoCountrySuggest) -> Unit,
) : BindingViewHolder<ItemPhoneCountryBinding>(parent, R.layout.item_phone_country) {

    override fun createBinding(view: View) = ItemPhoneCountryBinding.bind(view)

    /**
     * The click listener captures the country given here, so a recycled row reports the country it
     * was last bound to.
     */
    fun bindCountry(country: GeoCountrySuggest, selectedCountryIso: String?) {
        with(binding) {
            textViewCountry.text = country.title
            updateSelection(country, selectedCountryIso)
            root.setOnClickListener { onItemClick(country) }

        }
    }


    /**
     * The comparison ignores case, so "DE" matches "de". A null selection hides the check on every
     * row, and isInvisible keeps the icon's space so the row layout does not shift.
     */
    fun updateSelection(country: GeoCountrySuggest, selectedCountryIso: String?) {
        with(binding) {
            imageViewCheck.isInvisible =
                country.iso.lowercase() != selectedCountryIso?.lowercase()

        }
    }

}
