/*
 * Screen for one filter type, named by its navigation arguments, showing a list with reset,
 * see-all and back controls. restoreState attaches the adapter and wires the click listeners.
 * initViews asks the shared filter view model for a product count. observeData feeds UI state,
 * button state and rate-order events back into the fragment. The adapter is created once per
 * fragment and detached in onDestroyView, while the binding follows the view's lifetime.
 */
package com.dornedex.presentation.catalog.filters.subfilter

import android.os.Bundle
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.NavArgsLazy
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.FragmentFilterBinding
import com.dornedex.domain.repository.ActionDispatcher
import com.dornedex.presentation.catalog.filters.FilterClickDispatcher
import com.dornedex.presentation.catalog.filters.FilterViewModel
import com.dornedex.presentation.catalog.filters.subfilter.adapter.SubFilterAdapter
import com.dornedex.presentation.catalog.productlist.CatalogViewModel

class SubFilterFragment : SubFilterFragmentBase(R.layout.fragment_filter) {

    /**
     * Arguments are parsed on the first read of value; a fragment created without arguments throws
     * IllegalStateException at that point.
     */
    val navArgs = NavArgsLazy(SubFilterFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    // Both view models are scoped to the product list navigation graph and shared with the other
    // filter screens; the entry is resolved on first view model access.
    val filterViewModel: FilterViewModel by hiltNavGraphViewModels(R.id.product_list_graph)

    val catalogViewModel: CatalogViewModel by hiltNavGraphViewModels(R.id.product_list_graph)

    /**
     * Created on first use and kept across view recreation; onDestroyView only detaches it from
     * the recycler view.
     */
    val subFilterAdapter by lazy { SubFilterAdapter(ActionDispatcher(this, 2)) }

    override val destinationId = R.id.subFilterFragment

    /**
     * Bound from the fragment's view, so it is usable only while that view exists.
     */
    override val binding: FragmentFilterBinding by viewBinding(FragmentFilterBinding::bind)

    override fun initViews() {
        filterViewModel.getProductCountWithSelectedFilters()
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.run {
            recyclerView.adapter = subFilterAdapter
            imageViewNavigateBack.setImageResource(R.drawable.ic_arrow_navigation)
            buttonSeeAll.setOnClickListener(FilterClickDispatcher(this@SubFilterFragment, 1))
            // Reset gets this binding as owner and the fragment as arg, which is what kind 0 of
            // SubFilterClickListener casts them to.
            buttonReset.setOnClickListener(SubFilterClickListener(0, this, this@SubFilterFragment))
            imageViewNavigateBack.setOnClickListener(SubFilterClickListener2(this@SubFilterFragment, 0))
        }
    }

    override fun onDestroyView() {
        // Detaching before the base teardown lets the recycler view release its holders, since the
        // adapter itself outlives the view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun observeData() {
        with(filterViewModel) {
            observeNavigationCommands(this)
            filterUiState.observeFlow { androidx.navigation.compose.w(this@SubFilterFragment, 5)(it) }
            filterButtonState.observeFlow { androidx.navigation.internal.n(this@SubFilterFragment, 2)(it) }
            // rateOrderEvent is LiveData, while the other two are flows, so it uses a different
            // observe call.
            rateOrderEvent.observeLiveData { androidx.navigation.internal.o(this, 1)(it) }
        }
    }
}
