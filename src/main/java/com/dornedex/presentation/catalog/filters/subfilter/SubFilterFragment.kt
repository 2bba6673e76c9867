package com.dornedex.presentation.catalog.filters.subfilter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavBackStackEntry
import androidx.navigation.S
import androidx.navigation.compose.w
import androidx.navigation.internal.n
import androidx.navigation.internal.o
import by.kirich1409.viewbindingdelegate.d
import by.kirich1409.viewbindingdelegate.internal.UtilsKt
import com.dornedex.R
import com.dornedex.databinding.FragmentFilterBinding
import com.dornedex.extensions.observeState
import com.dornedex.presentation.catalog.filters.FilterClickDispatcher
import com.dornedex.presentation.catalog.filters.FilterViewModel
import com.dornedex.presentation.catalog.filters.subfilter.adapter.SubFilterAdapter
import com.dornedex.presentation.catalog.productlist.CatalogViewModel

class SubFilterFragment : SubFilterFragmentBase(R.layout.fragment_filter) {

    /**
     * Arguments are read on first access; touching navArgs while arguments are null throws
     * IllegalStateException.
     */
    val navArgs = NavArgsLazy(SubFilterFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    val filterViewModelLazy: ViewModelLazy<FilterViewModel>

    val catalogViewModelLazy: ViewModelLazy<CatalogViewModel>

    init {
        // Both view models are scoped to the product list navigation graph
        val filterGraphEntry = lazy<NavBackStackEntry> {
            // The entry is resolved lazily, on first view model access, not when the fragment is
            // constructed.
            androidx.navigation.fragment.b_2.a(this).b.e(R.id.product_list_graph)
        }
        filterViewModelLazy = ViewModelLazy(
            FilterViewModel::class,
            { filterGraphEntry.value.viewModelStore },
            { androidx.hilt.lifecycle.viewmodel.a_2.a(requireActivity(), filterGraphEntry.value.h.m) },
            { filterGraphEntry.value.defaultViewModelCreationExtras },
        )
        // Same graph entry as above, so both view models come from one store and are shared with
        // other fragments using that entry.
        val catalogGraphEntry = lazy<NavBackStackEntry> {
            androidx.navigation.fragment.b_2.a(this).b.e(R.id.product_list_graph)
        }
        catalogViewModelLazy = ViewModelLazy(
            CatalogViewModel::class,
            { catalogGraphEntry.value.viewModelStore },
            { androidx.hilt.lifecycle.viewmodel.a_2.a(requireActivity(), catalogGraphEntry.value.h.m) },
            { catalogGraphEntry.value.defaultViewModelCreationExtras },
        )
    }

    /**
     * One adapter per fragment instance; it outlives each view and is detached in onDestroyView.
     */
    private val subFilterAdapter = lazy(S(this, 4))

    override val destinationId = R.id.subFilterFragment

    override val binding: FragmentFilterBinding by d.a(
        this,
        { fragment: Fragment -> FragmentFilterBinding.bind(fragment.requireView()) },
        UtilsKt.a
    )

    val filterViewModel: FilterViewModel
        get() = filterViewModelLazy.value

    override fun initViews() {
        filterViewModel.refresh()
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.run {
            recyclerView.adapter = subFilterAdapter.value as SubFilterAdapter
            stateViewFlipper.setup()
            imageViewNavigateBack.setImageResource(R.drawable.ic_arrow_navigation)
            buttonSeeAll.setOnClickListener(FilterClickDispatcher(this@SubFilterFragment, 1))
            // The binding is the owner and the fragment is the arg, as SubFilterClickListener kind
            // 0 expects.
            buttonReset.setOnClickListener(SubFilterClickListener(0, this, this@SubFilterFragment))
            imageViewNavigateBack.setOnClickListener(FragmentClickListener(this@SubFilterFragment, 0))
        }
        // Runs on every view restore, not only on first creation.
        filterViewModel.loadFilters()
    }

    override fun onDestroyView() {
        // Detached before super so the RecyclerView of the destroyed view drops its registration
        // on the longer-lived adapter.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun observeData() {
        with(filterViewModel) {
            bindViewModel(this)
            observeState(filteredFilters, w(this@SubFilterFragment, 5))
            observeState(appliedFilterCount, n(this@SubFilterFragment, 2))
            returnResult(onArgsCollectAction, o(this, 1))
        }
    }
}
