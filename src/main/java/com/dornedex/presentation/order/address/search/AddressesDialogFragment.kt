/*
 * Shows a searchable list of address suggestions and returns the chosen address as a fragment
 * result. Suggestions are fetched at setup and again after each edit of the search field, and the
 * addresses flow drives the state flipper and the list. A tapped row, or the lone match when no
 * house was passed, goes to addressSelect. The selectedAddress flow then posts either the full
 * address or, when its ids are incomplete or the lookup fails, a street and house taken from the
 * typed text, and both paths end with navigateWith.
 */
package com.dornedex.presentation.order.address.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.geo.GeoAddressSuggest
import com.dornedex.databinding.FragmentBottomAddressesBinding
import com.dornedex.extensions.addDividerDrawable
import com.dornedex.extensions.resetBottomSheetHeight
import com.dornedex.extensions.setTextIfChanged
import com.dornedex.presentation.order.address.search.adapter.AddressAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class AddressesDialogFragment : AddressesHiltDialog(R.layout.fragment_bottom_addresses) {

    override val destinationId: Int = R.id.addressesDialogFragment

    val viewModel: AddressSearchViewModel by viewModels()
    val navArgs: AddressesDialogFragmentArgs by navArgs()

    val binding: FragmentBottomAddressesBinding by viewBinding(FragmentBottomAddressesBinding::bind)

    /**
     * The search field is prefilled with the passed house only in house input.
     * Otherwise it starts empty.
     */
    private val initialSearch by lazy {
        if (navArgs.isHouseInput) {
            navArgs.house
        } else {
            ""
        }
    }

    private val adapter: AddressAdapter by lazy {
        // The listener reads viewModel and navArgs from this fragment when a row is tapped, so
        // both must stay non-private.
        AddressAdapter(AddressSuggestListener(this))
    }

    override fun onSetup() {
        // With neither street nor house passed there is nothing to search for, so the list stays
        // empty until the user types.
        if (navArgs.street.isBlank() && navArgs.house.isBlank()) {
            return
        }
        viewModel.getAddresses(navArgs.countryIso, navArgs.cityFias, initialSearch)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        resetBottomSheetHeight()
        binding.toolbar.setNavigationOnClickListener { viewModel.navigateWith() }
        binding.setupSearchListener()
        binding.setupRecyclerView()
    }

    override fun setupObservers() {
        observeNavigationCommands(viewModel)
        observeFlow({ state ->
            when (state) {
                is Resource.Loading -> binding.stateViewFlipper.setStateLoading(false)
                is Resource.Success -> {
                    binding.stateViewFlipper.showContent()
                    val addresses = state.data
                    adapter.submitList(addresses) {
                        // Runs in the commit callback, so selection happens after the list is
                        // applied; a single match is picked automatically only when no house was
                        // passed.
                        if (addresses.size == 1 && navArgs.house.isBlank()) {
                            onAddressSelected(addresses.single())
                        }
                    }
                }
                is Resource.Failure -> binding.stateViewFlipper.setStateError(null)
                is Resource.Idle -> binding.stateViewFlipper.showContent()
            }
        }, viewModel.addresses)
        observeFlow({ state ->
            when (state) {
                is Resource.Success -> {
                    val data = state.data
                    val street = data.street?.id
                    val house = data.house?.id
                    // In house input a house id is required; otherwise a street or a house id is
                    // enough. Example: street id "12" with house null is valid in street input but
                    // falls back to manual entry in house input.
                    val isValid = if (navArgs.isHouseInput) !house.isNullOrBlank() else !(street.isNullOrBlank() && house.isNullOrBlank())
                    if (isValid) {
                        // Full and manual results share this request key; only the value keys
                        // differ.
                        setFragmentResult(
                            "full_address_request_key", bundleOf(
                                "address_value_key" to data
                            )
                        )
                        viewModel.navigateWith()
                    } else {
                        // Incomplete details: fall back to the text typed by the user
                        sendManualAddress()
                    }
                }
                is Resource.Failure -> sendManualAddress()
                is Resource.Loading, is Resource.Idle -> Unit
            }
        }, viewModel.selectedAddress)
    }

    private fun FragmentBottomAddressesBinding.setupSearchListener() {
        editTextSearch.run {
            // The text is prefilled before the watcher is attached, so the prefill does not
            // trigger a second fetch on top of onSetup.
            setTextIfChanged(initialSearch)
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Each change, including clearing the field, refetches with the whole current
                    // text; nothing is debounced here.
                    val query = s.toString()
                    viewModel.getAddresses(
                        navArgs.countryIso,
                        navArgs.cityFias,
                        query
                    )
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit
            })
        }
    }

    private fun FragmentBottomAddressesBinding.setupRecyclerView() {
        recyclerView.apply {
            adapter = this@AddressesDialogFragment.adapter
            addDividerDrawable()
        }
        viewModel.viewAnalytic()
        // Posted so the check runs after layout, when the first child can exist; an empty list
        // gets no shadow.
        root.post {
            if (adapter.currentList.isNotEmpty()) {
                recyclerView.showFirstItemShadow()
            }
        }
    }

    /** Lifts the first row so it casts a shadow over the rows below it. */
    private fun RecyclerView.showFirstItemShadow() {
        getChildAt(0)?.elevation = resources.getDimension(R.dimen.margin_4)
    }

    private fun sendManualAddress() {
        val query = binding.editTextSearch.text.toString().trim()
        val street = if (navArgs.isHouseInput) navArgs.street else query
        // In house input the house is the text without a leading street, e.g. street "Main" and
        // text "Main 5" give house "5"; in street input the whole text is the street and the house
        // is empty.
        val house = if (navArgs.isHouseInput) query.removePrefix(navArgs.street).trim() else ""
        setFragmentResult(
            "full_address_request_key", bundleOf(
                "address_manual_street_key" to street,
                "address_manual_house_key" to house
            )
        )
        viewModel.navigateWith()
    }

    private fun onAddressSelected(item: GeoAddressSuggest) {
        // Same path as a tapped row; the outcome arrives through selectedAddress.
        viewModel.addressSelect(navArgs.countryIso, item)
    }
}
