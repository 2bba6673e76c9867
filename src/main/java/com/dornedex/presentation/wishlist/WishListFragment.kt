/*
 * Shows the wishlist as a paged grid backed by an activity-scoped WishListViewModel, shared with
 * other screens through the activity. The paging adapter's load states are written back into the
 * view model's mutable resource state. That resource state then drives the ViewFlipper's loading,
 * content, empty and error views and stops the swipe-refresh spinner. The base class hooks do the
 * setup: setupBeforeCreate registers result listeners, restoreState attaches the adapter and click
 * handlers, and observeData subscribes to the view model's streams.
 */
package com.dornedex.presentation.wishlist

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.databinding.FragmentWishListBinding
import com.dornedex.extensions.setupRefresh
import com.dornedex.presentation.base.BaseViewModel.Companion.applyLoadState
import com.dornedex.presentation.mainactivity.MainActivityViewModel
import com.dornedex.presentation.shoppingcart.CartViewModel
import com.dornedex.presentation.views.catalog.GridSpacingItemDecoration
import com.dornedex.presentation.wishlist.adapter.WishlistAdapter

/**
 * WishListFragment - избранное
 */
class WishListFragment : WishListBaseFragment(R.layout.fragment_wish_list) {

    // ═══════════════════════════════════════════════════════════════════════
    // ARGUMENTS
    // ═══════════════════════════════════════════════════════════════════════

    val navArgs by navArgs<WishListFragmentArgs>()

    // ═══════════════════════════════════════════════════════════════════════
    // VIEWMODELS
    // ═══════════════════════════════════════════════════════════════════════

    val viewModel: WishListViewModel by activityViewModels()
    /**
     * Activity-scoped, so the cart and main view models are the same instances other fragments in
     * this activity see.
     */
    private val cartViewModel: CartViewModel by activityViewModels()
    private val mainViewModel: MainActivityViewModel by activityViewModels()

    // ═══════════════════════════════════════════════════════════════════════
    // ADAPTERS
    // ═══════════════════════════════════════════════════════════════════════

    private val adapter: WishlistAdapter by lazy {
        // Created lazily on first access and kept for the fragment's lifetime, so it survives view
        // recreation and is reattached in restoreState. The cast throws if the returned object is
        // not a WishlistAdapter.
        androidx.navigation.V(this, 13)() as WishlistAdapter
    }

    // ═══════════════════════════════════════════════════════════════════════
    // CONFIG & BINDING
    // ═══════════════════════════════════════════════════════════════════════

    override fun shouldShowBottomNav(): Boolean = true

    override val binding: FragmentWishListBinding by viewBinding(FragmentWishListBinding::bind)

    override val destinationId: Int = R.id.wishListFragment

    // ═══════════════════════════════════════════════════════════════════════
    // LIFECYCLE
    // ═══════════════════════════════════════════════════════════════════════

    override fun onResume() {
        // The view models are shared across screens, so the "wishlist" source is set again on
        // every resume, in case another screen changed it meanwhile.
        super.onResume()
        mainViewModel.replaceType("wishlist")
        viewModel.sourceType = "wishlist"
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to stop it keeping a link to the
        // destroyed RecyclerView.
        binding.recyclerWishList.adapter = null
        viewModel.addListProductToAnalytics()

        super.onDestroyView()
    }

    // ═══════════════════════════════════════════════════════════════════════
    // VIEWMODEL BINDING
    // ═══════════════════════════════════════════════════════════════════════

    override fun observeData() {
        with(viewModel) {
            // Resource состояния
            observeNavigationCommands(this)

            // Each new PagingData replaces the adapter's current data. Only the latest emission is
            // handled.
            pagingData.observeFlowLatest { data ->
                adapter.submitData(data)
            }

            // UI состояние для ViewFlipper
            resourceState.observeFlow { state ->
                when (state) {
                    is Resource.Loading -> {
                        // The full-screen loader appears only while the list is empty. When items
                        // are already shown, such as during a pull-to-refresh, the content stays
                        // visible.
                        if (adapter.itemCount <= 0) {
                            binding.viewFlipperWishList.setStateLoading(true)
                        }
                    }

                    is Resource.Success -> {
                        // A pull-to-refresh calls adapter.refresh(), and its spinner is stopped
                        // only here or on Failure. Zero items shows the empty view, and any items
                        // show the content.
                        binding.swipeRefreshLayout.isRefreshing = false
                        if (adapter.itemCount > 0) {
                            binding.viewFlipperWishList.showContent()
                        } else {
                            binding.viewFlipperWishList.showEmpty()
                        }
                    }

                    is Resource.Failure -> {
                        binding.swipeRefreshLayout.isRefreshing = false
                        binding.viewFlipperWishList.setStateError(state.error)
                    }

                    else -> {}
                }
            }

            // Product size results are handed to a ProductResultHandler built from this fragment
            // and the view model.
            productSizes.observeLiveData(ProductResultHandler(this@WishListFragment, this))

            loadingState.observeFlow { state ->
                when (state) {
                    is Resource.Loading -> { }
                    is Resource.Failure -> {
                        // Loading is ignored, so failures of this secondary stream surface only as
                        // a snackbar with the error message.
                        showSnackbar(-1, state.error.message)
                    }
                    else -> {}
                }
            }

            // Paging состояния
            adapter.loadStateFlow.observeFlowLatest { states ->
                mutableResourceState.applyLoadState(states)
            }
        }
    }

    // ═══════════════════════════════════════════════════════════════════════
    // VIEW SETUP
    // ═══════════════════════════════════════════════════════════════════════

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            recyclerWishList.adapter = adapter
            // Each restoreState call gets a freshly inflated RecyclerView, so one decoration is
            // added per view.
            recyclerWishList.addItemDecoration(
                GridSpacingItemDecoration()
            )

            // The toolbar's navigation button and the empty-state action both run the same catalog
            // action.
            toolbar.setNavigationOnClickListener { WishListCatalogAction(this@WishListFragment).invoke() }

            viewFlipperWishList.setEmptyMethod { WishListCatalogAction(this@WishListFragment).invoke() }

            swipeRefreshLayout.setupRefresh {
                adapter.refresh()
            }

            // Retry on the error view goes through the view model, not the adapter's own retry.
            viewFlipperWishList.setRetryMethod {
                viewModel.retryLastLoad()
            }
        }

        viewModel.viewAnalytic()
    }

    // ═══════════════════════════════════════════════════════════════════════
    // DEEP LINKS
    // ═══════════════════════════════════════════════════════════════════════

    override fun initViews() {
        // Sets previousDeeplink to this screen's static deep link.
        previousDeeplink = getString(R.string.deep_link_static_wishlist)
    }

    // ═══════════════════════════════════════════════════════════════════════
    // FRAGMENT RESULT LISTENERS
    // ═══════════════════════════════════════════════════════════════════════

    override fun setupBeforeCreate() {
        // Registered before creation so that size-picker results under this key reach
        // onSizeSelected with the bundle unchanged.
        setFragmentResultListener("select_size_request_key") { _, bundle ->
            viewModel.onSizeSelected(bundle)
        }
        // Results for "open_table_request" go to a FragmentResultListener built with this
        // fragment.
        setFragmentResultListener("open_table_request", FragmentResultListener(this))
    }

    companion object

}
