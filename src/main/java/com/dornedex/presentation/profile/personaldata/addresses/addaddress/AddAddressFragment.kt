package com.dornedex.presentation.profile.personaldata.addresses.addaddress

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.FragmentBottomAddressesBinding
import com.dornedex.extensions.setPadding
import com.dornedex.extensions.setupForAuthFragments
import com.dornedex.presentation.order.address.search.adapter.AddressSearchAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddAddressFragment : BottomAddressesFragment(R.layout.fragment_bottom_addresses) {

    private val addressFragmentId = R.id.addAddressFragment

    private val viewModel: AddAddressViewModel by viewModels()

    private val binding by viewBinding(FragmentBottomAddressesBinding::bind)

    override fun getDestinationId() = addressFragmentId

    private val args by navArgs<AddAddressFragmentArgs>()

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.run {
            toolbar.apply {
                setupForAuthFragments()
                title = getString(R.string.full_address)
            }

            val hint = getString(R.string.street_hint)
            inputLayoutSearch.apply {
                setPlaceholderText(hint)
            }

            with(recyclerView) {
                adapter = searchAdapter
                setPadding(0, 15)
            }

            // Each text change searches again within the country, region and city passed in the
            // navigation arguments; only the typed street text varies.
            editTextSearch.doAfterTextChanged {
                with(args.geocode) {
                    viewModel.searchAddresses(
                        countryIso,
                        region,
                        city,
                        it.toString()
                    )
                }
            }

            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    override fun observeData() {
        with(viewModel) {
            observeBaseState(this)
            observeResult(addresses) { searchAdapter.submitList(it) }
            // Closes the screen once saving the address reports a result through addressStatus.
            observeResult(addressStatus) { findNavController().popBackStack() }
        }
    }

    /**
     * Searches with an empty query so the list is filled before anything is typed.
     */
    override fun fetchAddresses() {
        with(args.geocode) {
            viewModel.searchAddresses(
                countryIso,
                region,
                city,
                ""
            )
        }
    }

    /**
     * Created lazily on first use, when setupViews attaches it to the list.
     */
    private val searchAdapter by lazy {
        // The first callback does nothing here; the second sends the chosen suggestion to the view
        // model to be saved.
        AddressSearchAdapter({}, {
            viewModel.addressSelect(it)
        })
    }
}
