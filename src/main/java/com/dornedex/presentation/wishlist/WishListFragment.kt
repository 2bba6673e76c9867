package com.dornedex.presentation.wishlist

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.databinding.FragmentWishListBinding
import com.dornedex.extensions.setupRefresh
import com.dornedex.presentation.auth.enterphone.PhoneLaunchStrategy
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand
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
     * All view models are activity-scoped, so their state survives view recreation and is shared
     * with other fragments of the same activity.
     */
    private val cartViewModel: CartViewModel by activityViewModels()
    private val mainViewModel: MainActivityViewModel by activityViewModels()

    // ═══════════════════════════════════════════════════════════════════════
    // ADAPTERS
    // ═══════════════════════════════════════════════════════════════════════

    private val adapter: WishlistAdapter by lazy {
        WishlistAdapter()
    }

    // ═══════════════════════════════════════════════════════════════════════
    // CONFIG & BINDING
    // ═══════════════════════════════════════════════════════════════════════

    override val bottomNavVisible: Boolean get() = true

    override val binding: FragmentWishListBinding by viewBinding(FragmentWishListBinding::bind)

    override fun getNavItemId(): Int = R.id.wishListFragment

    // ═══════════════════════════════════════════════════════════════════════
    // LIFECYCLE
    // ═══════════════════════════════════════════════════════════════════════

    override fun onEnterScreen() {
        // The screen type is set on every entry, because these activity-scoped view models are
        // shared.
        mainViewModel.replaceType("wishlist")
        viewModel.sourceType = "wishlist"
    }

    override fun onDestroyView() {
        // The adapter is a fragment-level lazy property, so it outlives each view. Detaching it
        // here keeps it from holding on to the destroyed RecyclerView.
        binding.recyclerWishList.adapter = null
        // List analytics are sent each time the view is destroyed, not only when the fragment is
        // finally removed.
        viewModel.addListProductToAnalytics()

        super.onDestroyView()
    }

    // ═══════════════════════════════════════════════════════════════════════
    // VIEWMODEL BINDING
    // ═══════════════════════════════════════════════════════════════════════

    override fun bindViewModel() {
        with(viewModel) {
            // Resource состояния
            bindResources()

            collectLatest({ data ->
                adapter.submitData(data)
            }, pagingData)

            // UI состояние для ViewFlipper
            observeResource({ state ->
                when (state) {
                    is Resource.Loading -> {
                        // The loading state is shown only while the list is empty, so a reload
                        // over existing items keeps the content visible.
                        if (adapter.itemCount <= 0) {
                            binding.viewFlipperWishList.setStateLoading(true)
                        }
                    }

                    is Resource.Success -> {
                        // The swipe spinner is cleared on both Success and Failure. Loading leaves
                        // it as it is.
                        binding.swipeRefreshLayout.isRefreshing = false
                        // Content or the empty state is chosen by the adapter's current item
                        // count, not by the resource data.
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
            }, resourceState)

            observe(refreshEvent) {
                // Reloads paging data from the first page.
                adapter.refresh()
            }

            observe(productEvent) { product ->
                onProductEvent(product)
            }

            // Transient события
            observeResource({ action ->
                view?.post {
                    handleNavigationAction(action)
                }
            }, navigationEvents)

            observeResource({ state ->
                when (state) {
                    is Resource.Loading -> { }
                    is Resource.Failure -> {
                        showError(-1, state.error.message)
                    }
                    else -> {}
                }
            }, loadingState)

            // Paging состояния
            collectLatest({ states ->
                BaseViewModel.applyLoadState(loadStateFlow, states)
            }, adapter.loadStateFlow)
        }
    }

    // ═══════════════════════════════════════════════════════════════════════
    // VIEW SETUP
    // ═══════════════════════════════════════════════════════════════════════

    override fun setupViews(savedInstanceState: Bundle?) {
        with(binding) {
            recyclerWishList.adapter = adapter
            recyclerWishList.addItemDecoration(
                GridSpacingItemDecoration()
            )

            toolbar.setNavigationOnClickListener { action(CatalogAction.ToCatalog) }

            viewFlipperWishList.setEmptyMethod { action(CatalogAction.ToCatalog) }

            // A swipe reloads paging from the start. The error-state retry below instead repeats
            // the last load through the view model.
            swipeRefreshLayout.setupRefresh {
                adapter.refresh()
            }

            viewFlipperWishList.setRetryMethod {
                viewModel.retryLastLoad()
            }
        }

        viewModel.viewAnalytic()
    }

    // ═══════════════════════════════════════════════════════════════════════
    // DEEP LINKS
    // ═══════════════════════════════════════════════════════════════════════

    override fun initDeepLinks() {
        deepLinkStatic = getString(R.string.deep_link_static_wishlist)
    }

    // ═══════════════════════════════════════════════════════════════════════
    // FRAGMENT RESULT LISTENERS
    // ═══════════════════════════════════════════════════════════════════════

    override fun registerFragmentResultListeners() {
        // These request keys must match the keys the sending fragments pass to setFragmentResult,
        // or the results never arrive.
        setFragmentResultListener("select_size_request_key") { _, bundle ->
            viewModel.onSizeSelected(bundle)
        }
        setFragmentResultListener("open_table_request") { _, bundle ->
            viewModel.onOpenSizeTable(bundle)
        }
        setFragmentResultListener("on_auth_success_request_key") { _, bundle ->
            val strategy: PhoneLaunchStrategy? = if (bundle.containsKey("on_auth_success_value")) {
                // From API 33 the typed getSerializable overload is used. Older versions use the
                // deprecated call with a safe cast, so a value of another type yields null.
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable("on_auth_success_value", PhoneLaunchStrategy::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable("on_auth_success_value") as? PhoneLaunchStrategy
                }
            } else {
                // A missing key gives null, which onAuthSuccessResult ignores.
                null
            }
            onAuthSuccessResult(strategy)
        }
    }

    // ═══════════════════════════════════════════════════════════════════════
    // ACTIONS
    // ═══════════════════════════════════════════════════════════════════════

    private fun onAuthSuccessResult(result: PhoneLaunchStrategy?) {
        // A null strategy causes no navigation.
        result?.let { strategy ->
            val destinations = viewModel.destinations
            val bottomNavigationStack = navArgs.bottomNavigationStack
            when (strategy) {
                // These strategies trigger no navigation from this screen.
                PhoneLaunchStrategy.ADD_TO_ORDER,
                PhoneLaunchStrategy.ADD_TO_CART,
                PhoneLaunchStrategy.ADD_TO_WISHLIST,
                PhoneLaunchStrategy.GO_TO_DELIVERY_CONFIRMATION,
                    -> {
                }
                PhoneLaunchStrategy.GO_CATALOG_FROM_EMPTY_VIEW -> {
                    val command = NavigationCommand.ToCommand(
                        directions = destinations.toWishListCatalog(
                            bottomNavigationStack = bottomNavigationStack
                        )
                    )
                    viewModel.navigate(navigationCommand = command)
                }
                // GO_TO_WISHLIST and GO_FITTING differ only in the argument passed to
                // toWishListCommand.
                PhoneLaunchStrategy.GO_TO_WISHLIST -> {
                    val command = NavigationCommand.ToCommand(
                        directions = destinations.toWishListCommand(5)
                    )
                    viewModel.navigate(navigationCommand = command)
                }
                PhoneLaunchStrategy.GO_FITTING -> {
                    val command = NavigationCommand.ToCommand(
                        directions = destinations.toWishListCommand(3)
                    )
                    viewModel.navigate(navigationCommand = command)
                }
            }
        }
    }

    companion object

}
