/*
 * Runs the catalog filter screen and passes its results on to the catalog. Both view models are
 * scoped to the product list navigation graph, so other destinations in that graph that ask for
 * them get the same instances. The filter view model is seeded from the nav args in initViews.
 * After that, each filterUiState emission refreshes the list and, depending on its action, either
 * hands the whole filter map to the catalog and goes back, or copies only the sort entry across
 * and reloads products. Each button state updates the reset and apply buttons and writes
 * totalCount into the catalog state.
 */
package com.dornedex.presentation.catalog.filters

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.catalog.CatalogRenderState
import com.dornedex.data.model.filters.FilterAction
import com.dornedex.data.model.filters.FilterType
import com.dornedex.databinding.FragmentFilterBinding
import com.dornedex.extensions.setFocusListener
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.catalog.filters.adapter.FilterAdapter
import com.dornedex.presentation.catalog.productlist.CatalogViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update

@AndroidEntryPoint
class FilterFragment : FilterHiltFragment(R.layout.fragment_filter) {

    companion object

    private val args by navArgs<FilterFragmentArgs>()

    private val catalogViewModel: CatalogViewModel by hiltNavGraphViewModels(R.id.product_list_graph)

    /**
     * Public because the reset, apply and price listeners read it from outside the fragment.
     */
    val filterViewModel: FilterViewModel by hiltNavGraphViewModels(R.id.product_list_graph)

    /**
     * Built once per fragment by invoking the supplier with kind 0 and casting the result. The
     * same instance is attached again each time the view is recreated, which is why onDestroyView
     * takes it off the RecyclerView.
     */
    private val adapter by lazy { CatalogFilterSupplier(this, 0)() as FilterAdapter }

    // Moves focus to the root while the list scrolls so that edited fields lose it
    private val scrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                binding.root.requestFocus()
            }
        }
    }

    override val binding: FragmentFilterBinding by viewBinding(FragmentFilterBinding::bind)

    override val destinationId: Int = R.id.filterFragment

    override fun initViews() {
        val viewModel = filterViewModel
        // Nav args reach the view model first: init counts the products of the categories and
        // filters set here.
        viewModel.init(args.categoryIds, args.filters)
        filterViewModel.getRateOrder()
    }

    override fun onDestroyView() {
        // The scroll listener and adapter live as long as the fragment, not the view, so both are
        // detached here. Otherwise the adapter would keep its observer link to the destroyed
        // RecyclerView.
        binding.recyclerView.removeOnScrollListener(scrollListener)
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun observeData() {
        val viewModel = filterViewModel
        observeNavigationCommands(viewModel)
        viewModel.filterUiState.observeFlow { state ->
            val filterItems = state.filtersMap
            // The list is resubmitted on every emission, whatever the action, in the map's
            // iteration order.
            adapter.submitList(filterItems.values.toList())
            when (state.filterAction) {
                FilterAction.APPLY_FILTERS -> {
                    // The catalog receives every filter entry at once, then the screen navigates
                    // back to catalogFragment.
                    catalogViewModel.updateFilters(filterItems)
                    filterViewModel.navigate(NavigationCommand.BackCommand(R.id.catalogFragment, false))
                }

                FilterAction.NOT_APPLY_FILTERS -> {
                    catalogViewModel._renderState
                        .update {
                            // Only the SORT entry is taken from this screen. If the catalog holds
                            // SORT and PRICE and the filter state's SORT differs, SORT is replaced
                            // and PRICE keeps the catalog's value. If the filter map has no SORT,
                            // the map stays as it was, but the render state still becomes FILTER
                            // and products are still requested.
                            val cloneMap = it.filtersMap.toMutableMap()
                            val newItem = filterItems[FilterType.SORT]
                            if (newItem != null) {
                                cloneMap[FilterType.SORT] = newItem
                            }
                            it.copy(filtersMap = cloneMap, renderState = CatalogRenderState.FILTER)
                        }
                    catalogViewModel.requestProducts(null)
                }
            }
        }
        viewModel.filterButtonState.observeFlow { state ->
            with(binding) {
                // Reset shows only while filters are applied. See-all is disabled and shows the
                // not-found text when the filters match no products.
                buttonReset.isVisible = state.isFiltersApplied
                buttonSeeAll.isEnabled = state.isFiltersHasProducts
                buttonSeeAll.text = if (!state.isFiltersHasProducts) {
                    getString(R.string.catalog_filters_not_found)
                } else {
                    // productCount is used both to pick the plural form and as its format
                    // argument, so 3 picks the form for 3 and prints 3.
                    resources.getQuantityString(
                        R.plurals.count_of_filtered_products, state.productCount, state.productCount,
                    )
                }
            }
            // Every button state pushes productCount into the catalog state as totalCount.
            catalogViewModel._renderState
                .update { it.copy(totalCount = state.productCount, renderState = CatalogRenderState.LOAD_STATE) }
        }
        viewModel.rateOrderEvent.observeLiveData {
            viewModel.showRateOrder(it.getData())
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            setFocusListener(rootView)
            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(scrollListener)
        }
        with(binding) {
            buttonClose.setIconResource(R.drawable.ic_close_24)
            buttonClose.setOnClickListener(FilterClickDispatcher(this@FilterFragment, 0))
            buttonReset.setOnClickListener(FilterResetClickListener(this@FilterFragment))
            buttonSeeAll.setOnClickListener(ApplyFiltersClickListener(this@FilterFragment))
        }
    }
}
