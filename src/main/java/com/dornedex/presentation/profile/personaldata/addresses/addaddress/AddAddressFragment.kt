/*
 * Adds a street address to the profile from a bottom sheet, where the geocode in the navigation
 * arguments fixes the country, region and city. Typed street text drives suggestion searches in
 * AddAddressViewModel, and the results reach the adapter through addresses. Tapping a suggestion
 * asks the view model to save it, and addressStatus then sends a fragment result and pops the back
 * stack. setupViews, observeData and fetchAddresses override hooks declared by
 * BottomAddressesFragment.
 */
package com.dornedex.presentation.profile.personaldata.addresses.addaddress

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.FragmentBottomAddressesBinding
import com.dornedex.presentation.order.address.search.adapter.AddressAdapter
import com.dornedex.presentation.profile.personaldata.addresses.addressViewModelFactory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddAddressFragment : BottomAddressesFragment(R.layout.fragment_bottom_addresses) {

    private val addressFragmentId = R.id.addAddressFragment

    private val viewModel: AddAddressViewModel by viewModels { addressViewModelFactory(::AddAddressViewModel) }

    override val binding by viewBinding(FragmentBottomAddressesBinding::bind)

    /**
     * Gives the base class this screen's navigation destination id.
     */
    override val destinationId get() = addressFragmentId

    private val args by navArgs<AddAddressFragmentArgs>()

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.run {
            toolbar.apply {
                setNavigationIcon(R.drawable.ic_arrow_navigation)
                title = getString(R.string.full_address)
            }

            val hint = getString(R.string.street_hint)
            editTextSearch.hint = hint

            with(recyclerView) {
                adapter = searchAdapter
                // These padding values are raw pixels, 15 at the top and bottom, not dp.
                setPadding(0, 15, 0, 15)
            }

            // Each text change searches again within the country, region and city (its geo id) passed
            // in the navigation arguments; only the typed street text varies.
            editTextSearch.doAfterTextChanged {
                with(args.geocode) {
                    viewModel.searchAddresses(
                        countryIso,
                        region,
                        cityGeoId,
                        it.toString()
                    )
                }
            }

            toolbar.setNavigationOnClickListener {
                // The back arrow goes through the activity's back handling rather than the nav
                // controller.
                requireActivity().onBackPressed()
            }
        }
    }

    override fun observeData() {
        with(viewModel) {
            observeBaseState(this)
            observeResult(addresses) { searchAdapter.submitList(it) }
            // Closes the screen once saving the address reports a result through addressStatus; the
            // address list reloads on add_address_result_key.
            observeResult(addressStatus) {
                setFragmentResult("add_address_result_key", bundleOf())
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Searches with empty street text, so the only filters are the country, region and city geo id
     * from the arguments.
     */
    override fun fetchAddresses() {
        with(args.geocode) {
            viewModel.searchAddresses(
                countryIso,
                region,
                cityGeoId,
                ""
            )
        }
    }

    /**
     * Built on first access, which is when setupViews assigns it to the recycler view. The click
     * lambda reads args when a suggestion is tapped.
     */
    private val searchAdapter by lazy {
        // The chosen suggestion goes to the view model to be saved.
        AddressAdapter {
            // Only countryIso and cityGeoId go along with the suggestion; region is not passed
            // here, unlike in searches.
            viewModel.addressSelect(args.geocode.countryIso, args.geocode.cityGeoId, it)
        }
    }
}
