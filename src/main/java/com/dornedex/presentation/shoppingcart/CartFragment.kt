package com.dornedex.presentation.shoppingcart

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.binding
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.dialog.DialogResult
import com.dornedex.databinding.FragmentShoppingCartBinding
import com.dornedex.extensions.addDividerDrawable
import com.dornedex.extensions.setupRefresh
import com.dornedex.presentation.mainactivity.MainActivityViewModel
import com.dornedex.presentation.profile.orders.list.order.rateorder.MultiStateObserver
import com.dornedex.presentation.shoppingcart.adapter.ShoppingCartItemAdapter
import com.dornedex.presentation.views.ListWithTitleView

class CartFragment : CartFragmentBase(R.layout.fragment_shopping_cart) {

    internal val navArgs by navArgs<CartArgs>()
    internal val cartViewModel by activityViewModels<CartViewModel>()
    internal val mainViewModel by activityViewModels<MainActivityViewModel>()

    internal var shouldReloadCart = false
    private var analyticsSent: Boolean = false
    /**
     * Created on first use and needs requireContext(), so it must first be touched while the
     * fragment is attached; the same instance is reattached to every new view.
     */
    private val cartAdapter: ShoppingCartItemAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ShoppingCartItemAdapter(
            requireContext(),
            CartItemListener(cartViewModel)
        )
    }

    private val bottomBarVisible = true

    override val binding: FragmentShoppingCartBinding by viewBinding(FragmentShoppingCartBinding::bind)

    override fun getDestinationId() = R.id.cartFragment

    override fun shouldShowBottomNav() = bottomBarVisible

    /**
     * The adapter is held by the fragment and outlives each view, so it is detached here, before
     * the view is destroyed, to keep the RecyclerView from staying referenced through it.
     */
    override fun onDestroyView() {
        binding.recyclerViewShoppingCart.adapter = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The view model is activity-scoped and LiveData redelivers its last value to a new
        // observer, so the action is cleared on start to keep an already handled action from
        // running again.
        cartViewModel.mutableActions.value = null
    }

    override fun onBindViewModel() {
        cartViewModel.apply {
            observeNavigationCommands(this)

            with(binding) {
                observeFlow(cartViewModel.uiStateFlow) { cartState ->
                    when (cartState.renderState) {
                        CartRenderUiState.ALL -> {
                            renderCartState(cartState)
                            renderRecommendations(cartState)
                        }
                        CartRenderUiState.CART -> renderCartState(cartState)
                        CartRenderUiState.ONLY_RECOMMENDATIONS -> renderRecommendations(cartState)
                        // Nothing is redrawn for this state; the views keep what was last
                        // rendered.
                        CartRenderUiState.NOTHING -> {}
                    }
                }
                observeLiveData(
                    cartViewModel.recommendations,
                    RecommendationsObserver(cartViewModel, binding)
                )
                observeLiveData(
                    cart,
                    MultiStateObserver(cartViewModel, binding)
                )
                observeLiveData(mutableActions) { action ->
                    handleAction(action)
                }
                observeLiveData(cartMessage) {
                    stateViewFlipperShoppingCart.setStateFromResult(it)
                }
                with(wishlistEventDelegate) {
                    observeLiveData(
                        addToWishListResult,
                        AddToFavoritesCallbackDispatcher(this@CartFragment)
                    )
                    observeLiveData(
                        removeFromWishListResult,
                        RemoveFromFavoritesCallbackDispatcher(this@CartFragment)
                    )
                }
                // The in-app message is opened once, as soon as it has loaded
                observeFlow(inAppDelegate.inAppState) { inAppState ->
                    if (inAppState.isShown) return@observeFlow
                    when (inAppState.inApp) {
                        is Resource.Loading -> {
                        }
                        is Resource.Failure -> {
                        }
                        is Resource.Success -> {
                            // Marked as shown before navigating, so a re-emission of the same
                            // state hits the isShown guard instead of opening the message twice.
                            inAppDelegate.setShown(true)
                            inAppDelegate.getNavigationCommand()?.let { command -> navigate(command) }
                        }
                        is Resource.Idle -> {
                        }
                    }
                }
            }
        }
    }

    fun renderRecommendations(it: CartUiState) {
        val binding = this.binding
        // Loading and Idle leave both blocks as they were.
        when (val result = it.accompanimentsResult) {
            is Resource.Loading -> {
            }
            is Resource.Failure -> {
                binding.productRecommendationsBlock.visibility = View.GONE
                binding.recentlyWatchedBlock.visibility = View.GONE
            }
            is Resource.Success -> {
                val recommendation = result.data
                val cart = it.cartResult.data
                // A missing cart counts as empty, so the recently watched block is shown instead
                // of recommendations.
                val cartIsEmpty = cart?.items?.isEmpty() ?: true
                val recommendationBlock: ListWithTitleView
                // Exactly one of the two blocks ends up visible; the other is always hidden.
                if (cartIsEmpty) {
                    binding.productRecommendationsBlock.visibility = View.GONE
                    recommendationBlock = binding.recentlyWatchedBlock
                } else {
                    binding.recentlyWatchedBlock.visibility = View.GONE
                    recommendationBlock = binding.productRecommendationsBlock
                }
                recommendationBlock.visibility = View.VISIBLE
                recommendationBlock.bind(
                    title = recommendation.title,
                    viewList = recommendation.products,
                    listener = RecommendationClickListener(this, cartIsEmpty),
                    productItemListener = ProductItemListener(),
                    wishlistEventListener = RecommendationWishlistItemListener(this),
                    listTitleClickListener = RecommendationTitleListener(this, recommendation)
                )
            }
            is Resource.Idle -> {
            }
        }
    }

    fun renderCartState(it: CartUiState) {
        with(binding) {
            val notificationTextView = textViewCartNotification
            // The flipper state follows every cart result before the branches below adjust the
            // content.
            stateViewFlipperShoppingCart.setStateFromResult(it.cartResult)
            when (val cartResult = it.cartResult) {
                is Resource.Loading -> {
                }
                is Resource.Failure -> {
                    Resource.error(cartResult.throwable)
                    swipeRefreshLayoutCart.isRefreshing = false
                }
                is Resource.Success -> {
                    Resource.success(cartResult.data)
                    swipeRefreshLayoutCart.isRefreshing = false
                }
                is Resource.Idle -> {
                }
            }
            when (val cartResult = it.cartResult) {
                is Resource.Loading -> {
                }
                is Resource.Failure -> {
                }
                is Resource.Success -> {
                    val cart = cartResult.data
                    val buttonClearCart = buttonClearCart
                    with(cart) {
                        buttonClearCart.visibility =
                            if (items.isEmpty()) View.GONE else View.VISIBLE
                        // The empty-cart analytics call runs on every rendered Success with no
                        // items, not once.
                        if (items.isEmpty()) {
                            stateViewFlipperShoppingCart.showEmpty()
                            cartViewModel.emptyCartAnalytics()
                        } else {
                            cartAdapter.submitList(items)

                            with(binding) {
                                val totalPriceTextView = textViewTotalPriceValue
                                val discountValueTextView = textViewDiscountValue

                                totalPriceTextView.text = summary.totalCost

                                // The discount title and value are hidden together whenever the
                                // discount text is blank.
                                textViewDiscountTitle.isVisible = summary.discountSale.isNotBlank()
                                discountValueTextView.isVisible = summary.discountSale.isNotBlank()

                                discountValueTextView.text = summary.discountSale

                                textViewTotalPayPriceValue.text = summary.totalPayable

                                notificationTextView.text = message
                                notificationTextView.isVisible = message.isNotBlank()
                            }

                            // The cart view event is sent only once per fragment
                            if (!it.isDigineticaAnalyticsEventSent) {
                                if (!analyticsSent) {
                                    analyticsSent = true
                                    cartViewModel.viewCartDigineticaAnalytic(
                                        previousDeeplink,
                                        deeplinkBackup,
                                        fragmentId
                                    )
                                }
                            }
                        }
                    }
                }
                is Resource.Idle -> {

                }
            }
        }
    }

    override fun initViews() {
        cartViewModel.cartViewAnalytics()
        cartViewModel.getMarketingMessage()
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            cartViewModel.getInApp()
            // With a zero change duration, item updates such as a quantity change redraw without
            // the default cross-fade.
            recyclerViewShoppingCart.itemAnimator?.changeDuration = 0
            recyclerViewShoppingCart.addDividerDrawable(R.drawable.view_recycler_divider)
            // Reattached on each view creation because onDestroyView clears it.
            recyclerViewShoppingCart.adapter = cartAdapter
            stateViewFlipperShoppingCart.apply {
                setEmptyMethod {
                    // The empty-state button switches to the catalog through the activity-level
                    // view model.
                    mainViewModel.handleAction(UiAction.SelectCatalogEvent)
                }
                setRetryMethod {
                    cartViewModel.loadData()
                }
            }
            buttonClearCart.setOnClickListener { cleanCart(cartViewModel) }
            textViewMarketingMessage.setOnClickListener { viewMarketingMessage(cartViewModel) }
            buttonShoppingCartOrder.setOnClickListener {
                viewCreateOrderEvent(cartViewModel)
                cartViewModel.requestCartForOrderProcessing()
            }
            swipeRefreshLayoutCart.setupRefresh {
                cartViewModel.loadData()
            }
            setFragmentResultListener("click_add_wishlist_cart") { _, bundle ->
                cartViewModel.addToWishList(bundle)
            }
            setFragmentResultListener("click_remove_cart") { _, bundle ->
                cartViewModel.removeItem(bundle)
            }

            cartViewModel.viewAnalytic()
        }
    }

    /**
     * On a missing key or a value that is not a DialogResult, the result is null and the cart is
     * left as is; only CONFIRM clears it.
     */
    override fun setupBeforeCreate() {
        setFragmentResultListener("cart_clean_request_key") { _, bundle ->
            val result = if (bundle.containsKey("cart_clean_value")) {
                // From API 33 the typed getSerializable overload is used. Older versions use the
                // untyped one with a safe cast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("cart_clean_value", DialogResult::class.java)
                } else {
                    bundle.getSerializable("cart_clean_value") as? DialogResult
                }
            } else {
                null
            }
            if (result == DialogResult.CONFIRMED) cartViewModel.cleanCart()
        }

        // This only sets the flag; no reload request is made here.
        setFragmentResultListener("on_auth_success_request_key") { _, _ ->
            shouldReloadCart = true
        }
    }

    override fun setupAfterCreate() {
        // This deep link is passed as previousDeeplink to the cart view analytics call.
        previousDeeplink = getString(R.string.deep_link_static_cart)
    }
}
