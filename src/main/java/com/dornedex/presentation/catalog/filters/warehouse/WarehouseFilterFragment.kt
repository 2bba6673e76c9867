/*
 * Shows the warehouse filter screen, where stores are picked by city, inside the catalog filter
 * flow. The filter, warehouse and catalog view models are all taken from the product_list_graph
 * back stack entry, so other screens in that graph share the same instances. initViews seeds the
 * warehouse view model from the navigation argument and asks for a product count. From then on,
 * each warehouse state fills the city and store list and is pushed into the filter view model. The
 * filter view model's state drives the header, the buttons and, on APPLY_FILTERS, the hand-off to
 * the catalog and the return to it.
 */
package com.dornedex.presentation.catalog.filters.warehouse

import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.HiltViewModelFactory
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
import com.dornedex.presentation.catalog.filters.CatalogFilterCallback
import com.dornedex.presentation.catalog.filters.FilterViewModel
import com.dornedex.presentation.catalog.filters.warehouse.adapter.CityHeaderAdapter
import com.dornedex.presentation.catalog.filters.warehouse.adapter.StoreAdapter
import com.dornedex.presentation.catalog.productlist.CatalogViewModel

class WarehouseFilterFragment : WarehouseFilterFragmentBase(R.layout.fragment_filter) {

    override val destinationId: Int = R.id.warehouseFilterFragment

    private val args by navArgs<WarehouseFilterFragmentArgs>()

    /**
     * Resolved lazily on first use, once the fragment has a NavController; getBackStackEntry
     * throws if product_list_graph is not on the back stack.
     */
    private val productListGraphForFilter by lazy { findNavController().getBackStackEntry(R.id.product_list_graph) }

    /**
     * Owned by the graph entry rather than this fragment, so it keeps its state while this screen
     * is left and re-entered within the graph.
     */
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


    /**
     * The adapters live on the fragment, not the view, so the same instances are reattached when
     * the view is recreated.
     */
    private val cityAdapter: CityHeaderAdapter by lazy { CityHeaderAdapter(CatalogFilterCallback(this, 2)) }

    private val storeAdapter: StoreAdapter by lazy { StoreAdapter { com.google.firebase.datastorage.a_2(this, 2)(it) } }

    override fun initViews() {
        // The state passed in the navigation argument is the starting point; later changes flow
        // back out through updateWarehouseFilter below.
        warehouseViewModel.updateFilter(
            args.filter.availableCities,
            args.filter.selectedStores,
        )

        filterViewModel.getProductCountWithSelectedFilters()
    }

    override fun onDestroyView() {
        // The adapters outlive the view, so the RecyclerView's reference is dropped before the
        // view is destroyed.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun observeData() {
        observeNavigationCommands(filterViewModel)
        observeNavigationCommands(warehouseViewModel)

        // If the map has no FilterWarehouse entry for this screen's filter type, the emission is
        // ignored.
        filterViewModel.filterUiState.observeFlow { uiState ->

            val warehouseUiState =
                (uiState.filtersMap[args.filter.type] as? Filter.FilterWarehouse) ?: return@observeFlow

            with(binding) {
                val counter = warehouseUiState.counter

                textViewTitle.text = warehouseUiState.title
                // A counter of 0 hides both the dot and the count.
                viewDot.isVisible = counter > 0
                textViewCount.isVisible = counter > 0
                textViewCount.text = counter.toString()

                buttonReset.run {
                    isEnabled = true
                    // The button toggles: with counter 3 it reads reset and calls
                    // selectAllStores(false); with counter 0 it reads select all and calls
                    // selectAllStores(true).
                    text = if (counter > 0) {
                        getString(R.string.filter_reset)
                    } else {
                        getString(R.string.filter_select_all)
                    }

                    setOnClickListener { warehouseViewModel.selectAllStores(counter == 0) }
                }
            }

            // Applying pushes the whole filters map to the catalog view model, then returns to
            // catalogFragment.
            if (uiState.filterAction == FilterAction.APPLY_FILTERS) {
                catalogViewModel.updateFilters(uiState.filtersMap)
                filterViewModel.navigate(NavigationCommand.BackCommand(R.id.catalogFragment, false))
            }
        }

        filterViewModel.filterButtonState.observeFlow { buttonState ->
            binding.buttonSeeAll.run {
                isEnabled = buttonState.isFiltersHasProducts

                // productCount is both the plural quantity and the format argument, so 5 picks the
                // "other" form and prints 5.
                text = if (buttonState.isFiltersHasProducts) {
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

        warehouseViewModel.uiState.observeFlow { uiState ->
            cityAdapter.selectedCity = uiState.selectedCity

            // Loading and Idle set neither flag, so the button group stays shown and reset stays
            // hidden.
            val isError = uiState.storeList is Resource.Failure
            val isSuccess = uiState.storeList is Resource.Success

            binding.groupButton.isGone = isError
            binding.buttonReset.isVisible = isSuccess

            binding.stateViewFlipper.setStateFromResult(uiState.storeList)

            // Only Success replaces the list; other states leave the last submitted list in the
            // adapter.
            when (uiState.storeList) {
                is Resource.Loading, is Resource.Failure -> Unit
                is Resource.Success -> {
                    storeAdapter.submitList(uiState.storeList.data)
                }
                is Resource.Idle -> Unit
            }

            // Runs on every warehouse emission, keeping the shared filter state in step with the
            // current city and store selection.
            filterViewModel.updateWarehouseFilter(
                updatedCities = uiState.availableCities,
                selectedStores = uiState.selectedStores,
            )
        }

    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.imageViewNavigateBack.setImageResource(R.drawable.ic_arrow_navigation)

        // Order sets the city header rows above the store rows.
        binding.recyclerView.adapter = ConcatAdapter(cityAdapter, storeAdapter)

        // Retry from the error state reloads the store list.
        binding.stateViewFlipper.setRetryMethod {
            warehouseViewModel.loadStores()
        }

        binding.imageViewNavigateBack.setOnClickListener {
            // Going back pops without applying, so the catalog's filters are left unchanged.
            findNavController().popBackStack()
        }

        binding.buttonSeeAll.setOnClickListener(com.dornedex.presentation.catalog.filters.FilterClickDispatcher(this, 2))
    }

    companion object
}
