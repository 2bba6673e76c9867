/*
 * Shows a live catalog search screen: query text goes into CatalogSearchViewModel through
 * submitQuery, and the view model's flows come back as list content, edit-field text, navigation
 * and a pending order rating. The starting query comes from the navigation arguments in initViews.
 * Each later edit, retry and the posted read in restoreState resubmits the field's current text.
 * restoreState attaches the adapter and the listeners to the bound views, and onDestroyView
 * detaches the adapter from the list again.
 */
package com.dornedex.presentation.catalog.search

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.ActionGlobalRateOrderGraph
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
import com.dornedex.presentation.catalog.filters.FragmentEventDispatcher
import com.dornedex.presentation.catalog.search.adapter.SearchAdapter
import com.dornedex.data.model.search.ui.SearchItemUi
import dagger.hilt.android.AndroidEntryPoint
import com.dornedex.presentation.mainactivity.MainActivityViewModel

@AndroidEntryPoint
class CatalogSearchFragment : HiltCatalogSearchFragmentBase(R.layout.fragment_catalog_search) {

    val navArgs by navArgs<CatalogSearchFragmentArgs>()

    val searchViewModel: CatalogSearchViewModel by viewModels()

    private val activityViewModel: MainActivityViewModel by activityViewModels()

    /**
     * Created lazily and held by the fragment, so it outlives any single view; onDestroyView
     * detaches it.
     */
    private val adapter by lazy {
        SearchAdapter(
            onTapClick = { androidx.navigation.compose.w(this, 8)(it) },
            onSearchItemClick = { androidx.navigation.internal.n(this, 5)(it) },
            onProductClick = { androidx.navigation.internal.o(this, 2)(it) },
            onLikeClick = { searchViewModel.wishlistEventViewModelDelegateImpl.updateWishlist(!it.inWishlist, it) },
        )
    }

    override val binding: FragmentCatalogSearchBinding by viewBinding(FragmentCatalogSearchBinding::bind)

    override val destinationId = R.id.catalogSearchFragment

    override fun initViews() {
        activityViewModel.replaceType("search")
        // A missing query argument becomes an empty string rather than null.
        searchViewModel.submitQuery(navArgs.searchQuery.orEmpty())
        searchViewModel.getRateOrder()
    }

    override fun onDestroyView() {
        // The adapter lives longer than this view, so leaving it attached would keep the destroyed
        // RecyclerView referenced after the view is gone.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun applyInsets() {
        with(binding) {
            root.applyInsets(toolbar, recyclerView)
        }
    }

    override fun observeData() {
        searchViewModel.run {
            observeNavigationCommands(searchViewModel)

            searchResultUiState.observeFlow { result ->
                binding.stateViewFlipper.setStateFromResult(result)
                when (result) {
                    is Resource.Idle -> Unit
                    is Resource.Loading<*> -> binding.recyclerView.scrollToTop()
                    is Resource.Success<*> -> {
                        @Suppress("UNCHECKED_CAST")
                        val items = result.data as List<SearchItemUi>
                        // An empty success does not call submitList, so the adapter keeps its
                        // previous items while the flipper shows the empty screen.
                        if (items.isEmpty()) {
                            binding.stateViewFlipper.showEmpty()
                        } else {
                            adapter.submitList(items)
                        }
                    }

                    is Resource.Failure<*> -> Unit
                }
            }

            searchQueries.observeFlow { query ->
                binding.editTextSearch.run {
                    setTextIfChanged(query)
                    // Moves the caret to the end of the text, so a query of length 5 leaves it at
                    // index 5.
                    setSelection(query.length)
                }
            }

            navigationEvents.observeFlow(::handleNavigation)

            getRateOrder().observeFlow { orderResult ->
                when (orderResult) {
                    is Resource.Idle -> Unit
                    is Resource.Success<*> -> {
                        // A success with null data means there is no order to rate, so nothing is
                        // navigated.
                        orderResult.data?.let { order ->
                            navigate(
                                NavigationCommand.ToCommand(ActionGlobalRateOrderGraph(order.id))
                            )
                        }
                    }

                    is Resource.Loading<*>, is Resource.Failure<*> -> Unit
                }
            }

            wishlistEventViewModelDelegateImpl.addToWishListEvent.observeLiveData { androidx.navigation.internal.l(this@CatalogSearchFragment, 4)(it) }
            wishlistEventViewModelDelegateImpl.removeFromWishListEvent.observeLiveData { androidx.navigation.internal.l(this@CatalogSearchFragment, 4)(it) }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) = with(binding) {
        recyclerView.adapter = adapter
        recyclerView.addTypeDivider(
            drawableRes = R.drawable.view_recycler_divider_vertical_margins,
            listOf(
                DecoratorTypeView(
                    R.layout.item_search_header,
                    marginStart = resources.getDimensionPixelOffset(R.dimen.margin_16),
                ), DecoratorTypeView(
                    R.layout.item_search_products,
                    marginStart = resources.getDimensionPixelOffset(R.dimen.margin_16),
                )
            )
        )
        toolbar.setNavigationOnClickListener {
            searchViewModel.navigate(NavigationCommand.BackCommand())
        }
        // Typing already submits live queries; the search action opens the catalog with the typed
        // text.
        editTextSearch.setOnEditorActionId(EditorInfo.IME_ACTION_SEARCH) {
            // The action handler is built with tag 0 and receives the edit field.
            CatalogSearchSubmitCallback(0, this@CatalogSearchFragment, editTextSearch).invoke()
        }
        editTextSearch.addTextChangedListener { editable ->
            editable?.apply {
                // Each edit resubmits the whole current text, including text that setText writes
                // from the query flow, because that also fires text-changed listeners.
                searchViewModel.submitQuery(toString())
            }
        }
        stateViewFlipper.setRetryMethod {
            // Retry repeats the search with what is in the field now, and null text becomes an
            // empty query.
            searchViewModel.submitQuery(editTextSearch.text?.toString().orEmpty())
        }
        // Posted onto the view's message queue, so the field is read after work already queued
        // there, not at the moment listeners are attached.
        binding.editTextSearch.post {
            searchViewModel.submitQuery(binding.editTextSearch.text?.toString().orEmpty())
        }

        searchViewModel.viewAnalytic()
    }

    override fun setupBeforeCreate() {
        // Registered before the fragment is created, under the key "clear_search_request"; every
        // result is handed to FragmentEventDispatcher built with tag 1.
        setFragmentResultListener("clear_search_request") { key, bundle -> FragmentEventDispatcher(this, 1)(key, bundle) }
    }
}
