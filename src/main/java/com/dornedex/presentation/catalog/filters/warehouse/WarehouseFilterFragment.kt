package com.dornedex.presentation.catalog.filters.warehouse

import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.hilt.lifecycle.viewmodel.HiltViewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.filters.Filter
import com.dornedex.data.model.filters.FilterAction
import com.dornedex.data.model.filters.FilterType
import com.dornedex.databinding.FragmentFilterBinding
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.catalog.filters.FilterViewModel
import com.dornedex.presentation.catalog.filters.warehouse.adapter.WarehouseCityAdapter
import com.dornedex.presentation.catalog.filters.warehouse.adapter.WarehouseStoreAdapter
import com.dornedex.presentation.catalog.productlist.CatalogViewModel

class WarehouseFilterFragment : WarehouseFilterFragmentBase(R.layout.fragment_filter) {

    override val destinationId: Int = R.id.warehouseFilterFragment

    private val args by navArgs<WarehouseFilterFragmentArgs>()

    /**
     * The three view models below are scoped to the product_list_graph back stack entry, so other
     * screens in that graph share the same instances. getBackStackEntry throws if that graph is
     * not on the back stack.
     */
    private val productListGraphForFilter by lazy { findNavController().getBackStackEntry(R.id.product_list_graph) }

    val filterViewModel: FilterViewModel by viewModels(
        ownerProducer = { productListGraphForFilter },
        factoryProducer = {
            HiltViewModelFactory(requireActivity(), productListGraphForFilter.defaultViewModelProviderFactory)
        },
    )

    private val productListGraphForWarehouse by lazy { findNavController().getBackStackEntry(R.id.product_list_graph) }

    val warehouseViewModel: WarehouseFilterViewModel by viewModels(
        ownerProducer = { productListGraphForWarehouse },
        factoryProducer = {
            HiltViewModelFactory(requireActivity(), productListGraphForWarehouse.defaultViewModelProviderFactory)
        },
    )

    private val productListGraphForCatalog by lazy { findNavController().getBackStackEntry(R.id.product_list_graph) }

    private val catalogViewModel: CatalogViewModel by viewModels(
        ownerProducer = { productListGraphForCatalog },
        factoryProducer = {
            HiltViewModelFactory(requireActivity(), productListGraphForCatalog.defaultViewModelProviderFactory)
        },
    )

    override val binding by viewBinding(FragmentFilterBinding::bind)


    private val cityAdapter: WarehouseCityAdapter by lazy { WarehouseCityAdapter(this) }

    private val storeAdapter: WarehouseStoreAdapter by lazy { WarehouseStoreAdapter(this) }

    override fun initViews() {
        // Seeds the warehouse state from the navigation argument before the filters load.
        warehouseViewModel.updateFilter(
            cities = args.filter.availableCities,
            stores = args.filter.selectedStores,
        )

        filterViewModel.loadFilters()
    }

    override fun onDestroyView() {
        // The adapters are lazy fragment properties and outlive the view. Detaching them first
        // keeps them from holding the destroyed RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun observeData() {
        observeNavigationCommands(filterViewModel)
        observeNavigationCommands(warehouseViewModel)

        observeFlow(filterViewModel.filterUiState) { uiState ->

            val warehouseUiState =
                (uiState.filters[args.filter.type] as? Filter.FilterWarehouse) ?: return@observeFlow

            with(binding) {
                // A count of 0 switches the reset button to "select all".
                val counter = warehouseUiState.getSelectedStoreCountIfCityNotSelected()

                textViewTitle.text = warehouseUiState.title
                viewDot.isVisible = counter > 0
                textViewCount.isVisible = counter > 0
                textViewCount.text = counter.toString()

                buttonReset.run {
                    isEnabled = true
                    text = if (counter > 0) {
                        getString(R.string.filter_reset)
                    } else {
                        getString(R.string.filter_select_all)
                    }

                    // The listener is rebuilt on each emission, so a click sees the count from the
                    // latest state.
                    setOnClickListener (
                        WarehouseStoreClickListener (
                            storeCount = counter,
                            fragment = this@WarehouseFilterFragment,
                        )
                    )
                }
            }

            if (uiState.action == FilterAction.APPLY_FILTERS) {
                // The catalog receives the filters before the back navigation, so it already holds
                // them when it is shown again.
                catalogViewModel.updateFilters(uiState.filters)
                filterViewModel.navigate(NavigationCommand.BackCommand(R.id.catalogFragment, null))
            }
        }

        observeFlow(filterViewModel.buttonState) { buttonState ->
            binding.buttonSeeAll.run {
                isEnabled = buttonState.isFiltersHasProducts

                text = if (buttonState.isFiltersHasProducts) {
                    // productCount both selects the plural form and fills the number.
                    this@WarehouseFilterFragment.resources.getQuantityString(
                        R.plurals.count_of_filtered_products,
                        buttonState.productCount,
                        buttonState.productCount
                    )
                } else {
                    getString(R.string.catalog_filters_not_found)
                }

            }
        }

        observeFlow(warehouseViewModel.uiState) { uiState ->
            cityAdapter.cityObserver.value = uiState.selectedCity

            val isError = uiState.storesResult is Resource.Failure
            val isSuccess = uiState.storesResult is Resource.Success

            // Loading keeps the button group shown but hides reset. Only an error hides the group.
            binding.groupButton.isGone = isError
            binding.buttonReset.isVisible = isSuccess

            binding.stateViewFlipper.setStateFromResult(uiState.storesResult)

            when (uiState.storesResult) {
                // Loading and failure leave the last submitted store list in place.
                Resource.Loading, is Resource.Failure -> Unit
                is Resource.Success -> {
                    storeAdapter.submitList(uiState.storesResult.data)
                }
                Resource.Idle -> Unit
            }

            // Every warehouse state, whatever its load result, is copied into the shared filter
            // state.
            filterViewModel.updateWarehouseFilter(
                updatedCities = uiState.cities,
                selectedStores = uiState.selectedStores,
            )
        }

        observeLiveData(filterViewModel.filterEvents) { filterEvent ->
            filterViewModel.onFilterEvent(filterEvent)
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.imageViewNavigateBack.setImageResource(R.drawable.ic_arrow_navigation)

        // Cities render first, with the stores below them in the same list.
        binding.recyclerView.adapter = ConcatAdapter(cityAdapter, storeAdapter)

        binding.stateViewFlipper.setRetryMethod {
            warehouseViewModel.loadData()
        }

        binding.imageViewNavigateBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.buttonSeeAll.setOnClickListener {
            filterViewModel.applyFilters()
        }
    }

    companion object
}
