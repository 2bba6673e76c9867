/*
 * Shows the shopping cart screen from an activity-scoped CartViewModel: cart items, totals,
 * discount, marketing and notification text, and one of two product blocks picked by whether the
 * cart is empty. observeData collects uiStateFlow and sends each state to renderCartState,
 * renderRecommendations or both, based on renderState. LiveData streams for removal results, cart
 * errors and marketing messages each go to their own handler. restoreState wires the list, the
 * empty and retry actions, the buttons, pull-to-refresh and fragment-result listeners. The
 * one-shot flags inAppShown and analyticsSent belong to the fragment instance, so they survive
 * view recreation.
 */
package com.dornedex.presentation.shoppingcart

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.cart.Cart
import com.dornedex.data.model.dialog.DialogResult
import com.dornedex.databinding.FragmentShoppingCartBinding
import com.dornedex.extensions.addDividerDrawable
import com.dornedex.extensions.setupRefresh
import com.dornedex.presentation.mainactivity.MainActivityViewModel
import androidx.navigation.ActionOnlyNavDirections
import com.dornedex.data.model.product.ProductShort
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import com.dornedex.presentation.shoppingcart.adapter.ShoppingCartItemAdapter
import com.dornedex.presentation.views.ListWithTitleView

class CartFragment : CartFragmentBase(R.layout.fragment_shopping_cart) {

    internal val navArgs by navArgs<CartArgs>()
    /**
     * Scoped to the activity, so cart state is shared with other screens and outlives this
     * fragment's view.
     */
    internal val cartViewModel by activityViewModels<CartViewModel>()
    internal val mainViewModel by activityViewModels<MainActivityViewModel>()

    /**
     * Set to true when the auth-success fragment result arrives.
     */
    internal var shouldReloadCart = false
    /**
     * Local guard that keeps the cart-view analytics event from being sent twice by this fragment
     * instance.
     */
    private var analyticsSent: Boolean = false
    /**
     * Built once per fragment instance and reattached to each new view in restoreState;
     * onDestroyView detaches it from the old one.
     */
    private val cartAdapter: ShoppingCartItemAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        androidx.navigation.T(this, 14)() as ShoppingCartItemAdapter
    }

    private val bottomBarVisible = true

    override val binding: FragmentShoppingCartBinding by viewBinding(FragmentShoppingCartBinding::bind)

    override val destinationId = R.id.cartFragment

    /**
     * bottomBarVisible is fixed at true, so the bottom navigation is always shown on this screen.
     */
    override fun shouldShowBottomNav() = bottomBarVisible

    /**
     * Set before navigating, so repeated emissions cannot open the in-app message twice even
     * before isShown turns true.
     */
    private var inAppShown = false

    override fun onDestroyView() {
        // Detaching unregisters the RecyclerView from the long-lived adapter, so the adapter does
        // not keep the destroyed view.
        binding.recyclerViewShoppingCart.adapter = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Clears the last action value so that returning to this screen does not re-deliver a
        // stale action.
        cartViewModel.mutableActions.postValue(null)
    }

    override fun observeData() {
        cartViewModel.apply {
            observeNavigationCommands(this)

            with(binding) {
                // ALL renders both parts, CART and ONLY_RECOMMENDATIONS render one each, and
                // NOTHING leaves the views unchanged.
                cartViewModel.uiStateFlow.observeFlow { cartState ->
                    when (cartState.renderState) {
                        CartRenderUiState.ALL -> {
                            renderCartState(cartState)
                            renderRecommendations(cartState)
                        }
                        CartRenderUiState.CART -> renderCartState(cartState)
                        CartRenderUiState.ONLY_RECOMMENDATIONS -> renderRecommendations(cartState)
                        CartRenderUiState.NOTHING -> {}
                    }
                }
                removeResult.observeLiveData(CartStateHandler(cartViewModel, binding))
                cart.observeLiveData(CartErrorHandler(this@CartFragment))
                cartMessage.observeLiveData {
                    textViewMarketingMessage.text = it?.text
                    // A null message hides the marketing text instead of showing an empty line.
                    textViewMarketingMessage.isVisible = it != null
                }
                // The in-app message is opened once, as soon as it has loaded
                inAppViewModelDelegateImpl.stateFlow.observeFlow { inAppState ->
                    if (inAppState.isShown || inAppShown) return@observeFlow
                    // Only Success opens the message. Loading, Failure and Idle do nothing, so a
                    // later Success can still show it.
                    when (inAppState.inAppInfo) {
                        is Resource.Loading -> {
                        }
                        is Resource.Failure -> {
                        }
                        is Resource.Success -> {
                            inAppShown = true
                            // If buildInAppState returns null, nothing opens, yet inAppShown stays
                            // true and no retry happens.
                            inAppViewModelDelegateImpl.buildInAppState()?.let { command -> navigate(command) }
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
        when (val result = it.accompanimentsResult) {
            is Resource.Loading -> {
            }
            is Resource.Failure -> {
                // On failure both blocks are hidden, so no stale list stays on screen.
                binding.productRecommendationsBlock.visibility = View.GONE
                binding.recentlyWatchedBlock.visibility = View.GONE
            }
            is Resource.Success -> {
                val recommendation = result.data
                val cart = it.cartResult.data
                // A null cart or null items counts as empty. With no cart data, cartIsEmpty is
                // true and the recently watched block is used.
                val cartIsEmpty = cart?.items?.isEmpty() ?: true
                val recommendationBlock: ListWithTitleView
                // Exactly one of the two blocks ends up visible: the other one is hidden here.
                if (cartIsEmpty) {
                    binding.productRecommendationsBlock.visibility = View.GONE
                    recommendationBlock = binding.recentlyWatchedBlock
                } else {
                    binding.recentlyWatchedBlock.visibility = View.GONE
                    recommendationBlock = binding.productRecommendationsBlock
                }
                recommendationBlock.visibility = View.VISIBLE
                // The click handler gets cartIsEmpty so it knows which block the tap came from.
                // The all and showOnScreen callbacks do nothing.
                ListWithTitleView.bind(
                    recommendationBlock,
                    recommendation.title,
                    recommendation.products,
                    onItemClick = { AccompanimentClickHandler(this, cartIsEmpty)(it as ProductShort) },
                    onAllClick = {},
                    onLikeClick = { CartAction(this, 0)(it) },
                    showOnScreen = {}
                )
            }
            is Resource.Idle -> {
            }
        }
    }

    fun renderCartState(it: CartUiState) {
        with(binding) {
            val notificationTextView = textViewCartNotification
            // The flipper is switched from the raw result before either branch runs, so loading
            // and error views follow every state.
            stateViewFlipperShoppingCart.setStateFromResult(it.cartResult)
            when (val cartResult = it.cartResult) {
                is Resource.Loading -> {
                }
                is Resource.Failure -> {
                    Resource.error<Cart>(cartResult.throwable)
                    // The refresh spinner stops only on Failure or Success. During Loading or Idle
                    // it keeps spinning.
                    swipeRefreshLayoutCart.isRefreshing = false
                }
                is Resource.Success -> {
                    Resource.Success(cartResult.data)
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
                        // The clear button is hidden for an empty cart.
                        buttonClearCart.visibility =
                            if (items.isEmpty()) View.GONE else View.VISIBLE
                        if (items.isEmpty()) {
                            // Empty-cart analytics fire each time a Success with no items is
                            // rendered, not once.
                            stateViewFlipperShoppingCart.showEmpty()
                            cartViewModel.launchCoroutine { emptyCartAnalytics(cartViewModel) }
                        } else {
                            cartAdapter.submitList(items)

                            with(binding) {
                                val totalPriceTextView = textViewTotalPriceValue
                                val discountValueTextView = textViewDiscountValue

                                totalPriceTextView.text = summary.totalCost

                                // A blank discountSale, such as "" or " ", hides both the discount
                                // title and its value.
                                textViewDiscountTitle.isVisible = summary.discountSale.isNotBlank()
                                discountValueTextView.isVisible = summary.discountSale.isNotBlank()

                                discountValueTextView.text = summary.discountSale

                                textViewTotalPayPriceValue.text = summary.totalPayable

                                notificationTextView.text = message
                                // Blank notification text hides the notification view.
                                notificationTextView.isVisible = message.isNotBlank()
                            }

                            // The cart view event is sent only once per fragment
                            if (!it.isDigineticaAnalyticsEventSent) {
                                // The event needs both the view-model flag and the local flag to
                                // be unset. The local flag is set before launching, so states that
                                // arrive while the coroutine runs cannot send it again.
                                if (!analyticsSent) {
                                    analyticsSent = true
                                    cartViewModel.launchCoroutine {
                                        cartViewModel.viewCartDigineticaAnalytic(
                                            previousDeeplink.orEmpty(),
                                            deeplinkBackup.orEmpty(),
                                            fragmentId,
                                            cart
                                        )
                                    }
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
        cartViewModel.launchCoroutine { cartViewAnalytics(cartViewModel) }
        cartViewModel.launchCoroutine { cartViewModel.collectMarketingMessage() }
        cartViewModel.getShoppingCart()
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            cartViewModel.launchCoroutine { getInApp(cartViewModel) }
            // A change duration of zero removes the cross-fade, so updated rows redraw in place.
            recyclerViewShoppingCart.itemAnimator?.changeDuration = 0
            recyclerViewShoppingCart.addDividerDrawable(R.drawable.view_recycler_divider)
            recyclerViewShoppingCart.adapter = cartAdapter
            stateViewFlipperShoppingCart.apply {
                // The empty-state action logs the catalog event and navigates from the cart to the
                // catalog graph.
                setEmptyMethod {
                    cartViewModel.firebaseAnalyticsManager.logCartCatalog()
                    cartViewModel.navigate(NavigationCommand.ToCommand(ActionOnlyNavDirections(R.id.action_cartFragment_to_catalog_graph)))
                }
                setRetryMethod {
                    cartViewModel.getShoppingCart()
                }
            }
            buttonClearCart.setOnClickListener { cartViewModel.launchCoroutine { cleanCart(cartViewModel) } }
            buttonShoppingCartOrder.setOnClickListener {
                // The bottom navigation stack from the navigation args is passed along to order
                // processing.
                cartViewModel.requestCartForOrderProcessing(navArgs.bottomNavigationStack)
            }
            swipeRefreshLayoutCart.setupRefresh {
                cartViewModel.getShoppingCart()
            }
            // Wishlist-add and cart-remove results from other screens are handled by dedicated
            // listeners bound to this fragment.
            setFragmentResultListener("click_add_wishlist_cart", WishlistResultListener(this@CartFragment))
            setFragmentResultListener("click_remove_cart", RemoveFromCartResultListener(this@CartFragment))

            cartViewModel.launchCoroutine { cartViewModel.viewAnalytic() }
        }
    }

    override fun setupBeforeCreate() {
        // Handles the answer from the clear-cart confirmation dialog. It is registered before
        // creation so that no result is missed.
        setFragmentResultListener("cart_clean_request_key") { _, bundle ->
            val result = if (bundle.containsKey("cart_clean_value")) {
                // API 33 and later use the typed getSerializable. Older versions cast safely, so a
                // value of another type becomes null. Only CONFIRMED clears the cart, and a
                // missing key does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("cart_clean_value", DialogResult::class.java)
                } else {
                    bundle.getSerializable("cart_clean_value") as? DialogResult
                }
            } else {
                null
            }
            if (result == DialogResult.CONFIRMED) cartViewModel.launchCoroutine { cleanCart(cartViewModel) }
        }

        setFragmentResultListener("on_auth_success_request_key") { _, _ ->
            shouldReloadCart = true
        }
    }

    override fun setupAfterCreate() {
        // Later passed to the cart-view analytics event as previousDeeplink, with orEmpty applied.
        previousDeeplink = getString(R.string.deep_link_static_cart)
    }
}
