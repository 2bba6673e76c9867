/*
 * Turns an address row tap into a call to the fragment's view model, passing the nav country code
 * with the chosen suggestion.
 */
package com.dornedex.presentation.order.address.search

import com.dornedex.data.model.geo.GeoAddressSuggest

internal class AddressSuggestListener(
    private val fragment: AddressesDialogFragment,
) : (GeoAddressSuggest) -> Unit {

    override fun invoke(address: GeoAddressSuggest) {
        fragment.run {
            viewModel.addressSelect(navArgs.countryIso, address)
        }
    }
}
