/*
 * Shows where a product is in stock, city by city, in a bottom sheet. onSetup requests stocks for
 * the product id from the navigation args, and setupObservers draws the view model's state into a
 * state flipper and a store list. A listener for the "city_selected_request" fragment result
 * passes the returned bundle to a handler. Call and WhatsApp taps on store rows become view model
 * navigation commands that start an activity.
 */
package com.dornedex.presentation.productcard.availability

import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.utils.ContactIntents
import com.dornedex.data.model.base.Resource
import com.dornedex.databinding.FragmentProductAvailabilityBinding
import com.dornedex.extensions.addDividerDrawable
import com.dornedex.extensions.resetBottomSheetHeight
import com.dornedex.extensions.setBottomSheetMinHeight
import com.dornedex.presentation.productcard.availability.adapters.ProductStoreAdapter

class ProductAvailabilityFragment :
    ProductAvailabilityBottomSheetBase(R.layout.fragment_product_availability) {

    val viewModel by viewModels<ProductAvailabilityViewModel>()
    val binding by viewBinding(FragmentProductAvailabilityBinding::bind)

    private val argsDelegate by navArgs<ProductAvailabilityFragmentArgs>()
    override val destinationId = R.id.productAvailabilityFragment

    /**
     * Lazy, so one adapter lives as long as the fragment and outlives each view; onDestroyView
     * only detaches it.
     */
    private val storesAdapter by lazy {
        ProductStoreAdapter(
            onCallClick = { phone ->
                viewModel.navigate(NavigationCommand.ActivityCommand(ContactIntents.createDialIntent(phone), null))
            },
            onWhatsAppClick = { phone ->
                viewModel.communicationIntentCreator.whatsAppIntents(phone)
                    .let { viewModel.navigate(NavigationCommand.ActivityCommand(it.first, it.second)) }
            }
        )
    }

    override fun setupObservers() = with(viewModel) {
        observeNavigationCommands(this)
        observeFlow(
            { availableProduct ->
                val availableResult = availableProduct.citiesResult
                // Idle changes nothing, so the flipper keeps whatever state it last showed.
                when (availableResult) {
                    is Resource.Loading -> binding.stateViewFlipperProduct.setStateLoading(true)
                    is Resource.Success -> {
                        val stores = availableResult.data
                        resetBottomSheetHeight()
                        val selectedCity = availableProduct.selectedCity
                        with(binding) {
                            // With no selected city the text becomes null and is cleared; a blank
                            // city name shows the choose_city prompt instead.
                            val selectedCityText = selectedCity?.city?.ifBlank {
                                getString(R.string.choose_city)
                            }

                            textViewSelectedCity.text = selectedCityText

                            // Only a selected city whose countryIso is exactly "RU" gets the RU
                            // warning; a null city falls to the general one.
                            val infoText =
                                if (selectedCity?.countryIso == "RU") R.string.product_available_warning_ru else R.string.product_available_warning

                            textViewInfoSnack.setText(infoText)

                            // Empty covers both no selected city and a city with zero stores; the
                            // data state and the list appear only for at least one store.
                            selectedCity?.let { city ->
                                if (city.stores.isNotEmpty()) {
                                    stateViewFlipperProduct.setStateData()
                                    storesAdapter.submitList(city.stores)
                                } else stateViewFlipperProduct.setStateEmpty()

                            } ?: stateViewFlipperProduct.setStateEmpty()
                        }
                    }
                    is Resource.Failure -> binding.stateViewFlipperProduct.setStateError(availableResult.error)
                    is Resource.Idle -> {}
                }
            },
            state
        )
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the destroyed view be released while the fragment-scoped
        // adapter is kept.
        binding.recyclerViewStores.adapter = null
        super.onDestroyView()
    }

    override fun onSetup() {
        setFragmentResultListener("city_selected_request") { _, bundle ->
            com.dornedex.presentation.landing.adapter.LandingAdapterActionHandler(this, 1)(null, bundle)
        }
        viewModel.getProductStocks(argsDelegate.id)
    }

    override fun initViews(savedInstanceState: Bundle?) = with(binding) {
        setBottomSheetMinHeight()
        // Retry repeats the same request onSetup makes, with the same product id.
        stateViewFlipperProduct.setRetryMethod { viewModel.getProductStocks(argsDelegate.id) }
        toolbarProduct.setNavigationOnClickListener(com.dornedex.maps.ViewClickListener(this@ProductAvailabilityFragment, 4))
        linearLayoutContainerSelectCity.setOnClickListener {
            // The picker gets the loaded cities as an array; if the cities have no data yet,
            // orEmpty turns null into an empty array.
            findNavController().navigate(
                ActionProductAvailabilityFragmentToProductCityFragment(
                    viewModel.state.value.citiesResult.getData().orEmpty().toTypedArray()
                )
            )
        }
        recyclerViewStores.apply {
            addDividerDrawable()
            adapter = storesAdapter
        }
        viewModel.viewAnalytic()
    }
}
