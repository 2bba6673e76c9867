package com.dornedex.presentation.catalog.search

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.decorator.DecoratorTypeView
import com.dornedex.databinding.FragmentCatalogSearchBinding
import com.dornedex.extensions.addTypeDivider
import com.dornedex.extensions.applyInsets
import com.dornedex.extensions.scrollToTop
import com.dornedex.extensions.setOnEditorActionId
import com.dornedex.extensions.setTextIfChanged
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.catalog.search.adapter.CatalogSearchAdapter
import com.dornedex.presentation.mainactivity.MainActivityViewModel

class CatalogSearchFragment : CatalogSearchFragmentBase<FragmentCatalogSearchBinding>(R.layout.fragment_catalog_search) {

    private val navArgs by navArgs<CatalogSearchFragmentArgs>()

    val searchViewModel: CatalogSearchViewModel by viewModels()

    private val activityViewModel: MainActivityViewModel by activityViewModels()

    private val adapter by lazy { CatalogSearchAdapter(searchViewModel) }

    override val binding: FragmentCatalogSearchBinding by viewBinding(FragmentCatalogSearchBinding::bind)

    override val destinationId = R.id.catalogSearchFragment

    override fun initViews() {
        activityViewModel.replaceType("search")
        // A missing navigation query starts the search with an empty string.
        searchViewModel.submitQuery(navArgs.searchQuery.orEmpty())
        searchViewModel.getRateOrder()
    }

    override fun onDestroyView() {
        // The adapter is a lazy fragment property and outlives this view, so it is detached here
        // before the view is torn down, letting the destroyed RecyclerView be released.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun applyInsets() {
        with(binding) {
            root.applyInsets(
                collapsingLayoutChild = appBarLayout,
                dynamicRecyclerView = recyclerView
            )
        }
    }

    override fun observeData() {
        searchViewModel.run {
            observeNavigationCommands(searchViewModel)

            observeFlow(searchResultUiState) { result ->
                binding.stateViewFlipper.setStateFromResult(result)
                when (result) {
                    is Resource.Idle -> Unit
                    is Resource.Loading -> binding.recyclerView.scrollToTop()
                    is Resource.Success -> {
                        // An empty result shows the empty state without submitting, so the adapter
                        // keeps whatever list it held before.
                        if (result.data.isEmpty()) {
                            binding.stateViewFlipper.showEmpty()
                        } else {
                            adapter.submitList(result.data)
                        }
                    }

                    is Resource.Failure -> Unit
                }
            }

            observeFlow(searchQueries) { query ->
                binding.editTextSearch.run {
                    // Replacing the text would move the cursor, so it is put back at the end of
                    // the query.
                    setTextIfChanged(query)
                    setSelection(query.length)
                }
            }

            observeFlow(navigationEvents) { orderResult ->
                when (orderResult) {
                    is Resource.Idle -> Unit
                    is Resource.Success -> {
                        // A success carrying no order leaves the screen in place; only an actual
                        // order opens the rating flow.
                        if (orderResult.data != null) {
                            navigate(
                                NavigationCommand.ToCommand(directions.rateOrderGraph(orderResult.data.orderId))
                            )
                        }
                    }

                    is Resource.Loading, is Resource.Failure -> Unit
                }
            }

            observeEvent(wishlistDelegate.addToWishlistEvents) { showWishlistSnackbar(it) }
            observeEvent(wishlistDelegate.removeFromWishlistEvents) { showWishlistSnackbar(it) }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) = with(binding) {
        recyclerView.adapter = adapter
        recyclerView.addTypeDivider(
            drawableRes = R.drawable.view_recycler_divider_vertical_margins,
            listOf(
                DecoratorTypeView(
                    R.layout.item_search_header,
                    leftOffset = resources.getDimensionPixelOffset(R.dimen.margin_16),
                ), DecoratorTypeView(
                    R.layout.item_search_products,
                    leftOffset = resources.getDimensionPixelOffset(R.dimen.margin_16),
                )
            )
        )
        toolbar.setNavigationOnClickListener {
            searchViewModel.navigateToPop()
        }
        // Typing already submits live queries; only the search action also commits the query to
        // the activity.
        editTextSearch.setOnEditorActionId(EditorInfo.IME_ACTION_SEARCH) {
            searchViewModel.submitQuery(editTextSearch.text?.toString().orEmpty())
            activityViewModel.commitSearchQuery(editTextSearch.text?.toString().orEmpty())
        }
        editTextSearch.addTextChangedListener { editable ->
            editable?.apply {
                searchViewModel.submitQuery(toString())
            }
        }
        // Retry resubmits whatever text the field currently holds.
        stateViewFlipper.setRetryMethod {
            searchViewModel.submitQuery(editTextSearch.text?.toString().orEmpty())
        }
        // Posting defers the read until after this setup pass, so text restored into the field
        // afterwards is the text selected.
        binding.editTextSearch.post {
            searchViewModel.selectQuery(binding.editTextSearch.text?.toString().orEmpty())
        }

        searchViewModel.viewAnalytic()
    }

    override fun setupBeforeCreate() {
        // A clear request resets the search to an empty query.
        setFragmentResultListener("clear_search_request") { _, _ ->
            searchViewModel.submitQuery("")
        }
    }
}
