package com.dornedex.presentation.catalog.filters

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.catalog.CatalogRenderState
import com.dornedex.data.model.filters.FilterType
import com.dornedex.data.model.filters.FilterUpdateType
import com.dornedex.databinding.FragmentFilterBinding
import com.dornedex.extensions.setFocusListener
import com.dornedex.presentation.base.BaseFragment
import com.dornedex.presentation.catalog.filters.adapter.FilterAdapter
import com.dornedex.presentation.catalog.productlist.CatalogViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update

@AndroidEntryPoint
class FilterFragment : BaseFragment(R.layout.fragment_filter) {

    companion object

    private val args by navArgs<FilterFragmentArgs>()

    /**
     * Both view models are scoped to product_list_graph, so every fragment in that graph shares
     * these instances and their state.
     */
    private val catalogViewModel: CatalogViewModel by hiltNavGraphViewModels(R.id.product_list_graph)

    /**
     * Public because FragmentEventHandler and FragmentEventDispatcher read it from outside the
     * fragment.
     */
    val filterViewModel: FilterViewModel by hiltNavGraphViewModels(R.id.product_list_graph)

    private val adapter by lazy {
        // Kind 0 picks the filter branch in both callbacks: the handler applies the range start,
        // the dispatcher the range end.
        FilterAdapter(FragmentEventHandler(this, 0), FragmentEventDispatcher(this, 0))
    }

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
        // Nav args must reach the view model before refresh(), which works from the categories and
        // filters set here.
        viewModel.init(args.categoryArrayIds, args.filters)
        filterViewModel.refresh()
    }

    override fun onDestroyView() {
        // The lazy adapter and listener live on the fragment and are reattached to each new view,
        // so they are detached here, before super runs.
        binding.recyclerView.removeOnScrollListener(scrollListener)
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun observeData() {
        val viewModel = filterViewModel
        observeNavigationCommands(viewModel)
        observeFlow({ state ->
            val filterItems = state.filters
            adapter.submitList(filterItems.values.toList())
            when (state.updateType) {
                FilterUpdateType.FILTER_PRODUCTS -> {
                    catalogViewModel.updateFilters(filterItems)
                    filterViewModel.navigateBack()
                }

                // Only the SORT entry is copied into the catalog's map; its other filters are
                // kept, and a missing SORT leaves the current one in place.
                FilterUpdateType.FILTER_CATALOG_SCREEN -> {
                    catalogViewModel.renderStateFlow
                        .update {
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
        }, viewModel.filtersState)
        observeFlow({ state ->
            with(binding) {
                buttonReset.isVisible = state.isResetVisible
                buttonSeeAll.isEnabled = state.hasProducts
                // With no products the button is disabled and shows the not-found text instead of
                // a count.
                buttonSeeAll.text = if (!state.hasProducts) {
                    getString(R.string.catalog_filters_not_found)
                } else {
                    // productsCount is passed twice: once to choose the plural form, once as the
                    // format argument, e.g. 1 and 5 take different forms.
                    resources.getQuantityString(
                        R.plurals.count_of_filtered_products, state.productsCount, state.productsCount,
                    )
                }
            }
            // Every button state pushes productsCount into the catalog state as totalCount.
            catalogViewModel.renderStateFlow
                .update { it.copy(totalCount = state.productsCount, renderState = CatalogRenderState.LOAD_STATE) }
        }, viewModel.buttonState)
        observeLiveData(viewModel.events) {
            viewModel.onEvent(it)
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        with(binding) {
            setFocusListener(root)
            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(scrollListener)
            header.setup()
        }
        with(binding) {
            buttonClose.setImageResource(R.drawable.ic_close_24)
            buttonClose.setOnClickListener {
                filterViewModel.navigateBack()
            }
            buttonReset.setOnClickListener {
                filterViewModel.resetFilters()
            }
            buttonSeeAll.setOnClickListener {
                filterViewModel.applyFilters()
            }
        }
    }
}
