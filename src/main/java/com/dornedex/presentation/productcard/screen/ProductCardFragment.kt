/*
 * Hosts the product card and routes most work through ProductCardViewModel. initViews registers
 * the results of the size, size table, contact and browser sheets, then starts loading with the
 * product id and categories. observeData feeds each uiState into ProductCardStateObserver.
 * restoreState wires the photo pager, the details bottom sheet and the click handlers to the
 * current view. The pager and sheet callbacks registered there are removed in onDestroyView.
 * Analytics go out in onStop. Many handler objects are built with this fragment as an argument,
 * and the members they are given access to are internal.
 */
package com.dornedex.presentation.productcard.screen

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.media3.datasource.cache.CacheDataSource
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.product.ProductActionType
import com.dornedex.data.model.product.ui.ProductButtonUiState
import com.dornedex.data.model.product.ui.ProductUiState
import com.dornedex.databinding.ProductCardFragmentBinding
import com.dornedex.extensions.themeColor
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import com.dornedex.presentation.base.DispatchingFunction2
import com.dornedex.presentation.mainactivity.MainActivityViewModel
import com.dornedex.presentation.productcard.adapter.color.ProductColorAdapter
import com.dornedex.presentation.productcard.adapter.modelparams.ModelParamsAdapter
import com.dornedex.presentation.productcard.adapter.photo.PhotoAdapter
import com.dornedex.presentation.productsize.SelectSizeBottomFragment
import com.dornedex.presentation.shoppingcart.CartViewModel
import com.dornedex.presentation.views.ListWithTitleView
import com.dornedex.presentation.views.customsnackbar.AdvancedSnackbar
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

/**
 * The product card: photos and video, header with price and split payment, colours, model
 * parameters, care, availability, reviews, the related product blocks, and the add-to-cart and
 * subscribe buttons that open the size selection sheet.
 */
class ProductCardFragment : ProductCardFragmentBase(R.layout.product_card_fragment) {

    override val binding: ProductCardFragmentBinding by viewBinding(ProductCardBinder())

    val viewModel: ProductCardViewModel by viewModels()

    val activityViewModel: MainActivityViewModel by activityViewModels()

    /**
     * Activity-scoped, so onSelectSizeResult reads the cart state shared by every fragment of this
     * activity that asks for CartViewModel.
     */
    internal val cartViewModel: CartViewModel by activityViewModels()

    val navArgs: ProductCardFragmentArgs by navArgs()

    override val destinationId: Int = R.id.productCardFragment

    /**
     * lateinit: reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var cacheFactory: CacheDataSource.Factory

    /**
     * This one instance is the pager's adapter and is handed to pagerCallback. Its playerMap and
     * pauseAll are used for video playback.
     */
    internal val photoAdapter by lazy { ProductCardPhotoAdapterProvider(this, 0).invoke() as PhotoAdapter }

    /**
     * These are Lazy objects rather than delegates, so they are read with .value, and
     * onDestroyView can ask isInitialized() before touching the hint.
     */
    internal val colorAdapter = lazy { ProductColorAdapter(ColorSelectedListener(this)) }

    internal val modelParamsAdapter = lazy { ModelParamsAdapter(ProductCardCallback(this, 0)) }

    /**
     * A getter: each read runs a new provider, so the colour is worked out again every time
     * instead of being stored.
     */
    internal val paginationHintColor: Int get() = ProductCardPhotoAdapterProvider(this, 1).invoke() as Int

    // The hint over the photos that invites to pull the details sheet up.
    internal val sessionStore = lazy { ProductCardAdapterProvider(this).invoke() as HintAnimator }

    /**
     * The end colour of the toolbar tint blend in updateColorsForOffset.
     */
    internal val defaultTint = lazy { ProductCardDefaultsProvider(this, 0).invoke() as Int }

    /**
     * Needs a context, so reading it before the fragment is attached throws IllegalStateException.
     */
    internal val badgeDrawable by lazy { BadgeDrawable.create(requireContext()) }

    /**
     * A getter over binding.scrollView, valid only while the view exists. restoreState and
     * onDestroyView each look it up on the current view.
     */
    internal val bottomSheetBehavior: BottomSheetBehavior<*> get() = BottomSheetBehavior.from(binding.scrollView)

    /**
     * Made once per fragment instance and reused across views. It is registered in restoreState
     * and removed in onDestroyView, so each view holds it once.
     */
    private val pagerCallback by lazy { ProductCardPagerCallback(this, photoAdapter) }

    /**
     * Follows the same pattern: added to the bottom sheet in restoreState and removed in
     * onDestroyView.
     */
    private val bottomSheetCallback by lazy { ProductCardBottomSheetCallback(this) }

    internal var savedOffset = 0f

    internal var savedPosition = 0

    /**
     * Stays null until something sets it. While it is null, onSelectSizeResult falls back to a
     * plain snackbar.
     */
    internal var snackbar2: AdvancedSnackbar? = null

    // The size sheet's action: the cart took the size (order, preorder, offline shipment), or
    // another action continues on the card.
    internal fun onSelectSizeResult(requestKey: String, result: Bundle) {
        // A bundle without an action is ignored. BundleCompat picks the right serializable read
        // for each API level.
        val action = BundleCompat.getSerializable(result, "select_size_action_value", ProductActionType::class.java) ?: return
        // For example, ADD_TO_CART shows the snackbar and stops here. Any other action goes on to
        // ProductActionRunnable.
        if (action == ProductActionType.ADD_TO_CART || action == ProductActionType.MAKE_PREORDER ||
            action == ProductActionType.MAKE_OFFLINE_SHIPMENT) {
            // The card's snackbar (product, its cart preview and a way to the cart) shows at once
            // (its loader calls show() again only if the preview fails); without it a plain one.
            val preview = viewModel.getCurrentProduct()?.addedToCartPreview?.url
            snackbar2?.apply { setImageUrl(preview); show() }
                ?: showSnackbar(Snackbar.LENGTH_SHORT, getString(R.string.cart_added))
            return
        }
        // The items are null while the cart has no loaded data, and the runnable gets them as they
        // are.
        val cartItems = cartViewModel.uiStateFlow.value.cartResult.getData()?.items
        ProductActionRunnable(action, viewModel, cartItems, this).run()
    }

    internal fun onItemClicked() = viewModel.launchCoroutine { viewModel.togglePhotoUiState() }

    // A tap on a video page starts or pauses the player of the page shown.
    internal fun onVideoPlayerPlayingHandler() {
        // Pages with no entry in playerMap are ignored.
        val player = photoAdapter.playerMap[binding.pager.currentItem] ?: return
        if (player.isPlaying) player.pause() else player.play()
    }

    internal fun onNextClickCallback() {
        // ViewPager2 clamps the item to the adapter's range, so a tap on the last page stays on
        // the last page.
        binding.pager.currentItem += 1
    }

    internal fun onPrevClickCallback() {
        // On page 0 this asks for -1, which ViewPager2 clamps back to 0.
        binding.pager.currentItem -= 1
    }

    internal fun changeHintPosition(offset: Float) = ProductCardPositionHandler(0, this).invoke(offset)

    internal fun setHintAlpha(alpha: Float) {
        binding.thirdIcon.alpha = alpha
    }

    /**
     * Example: an offset of -0.3 gives 0, 0.4 stays 0.4, and 1.2 gives 1.
     */
    internal fun currentSlideProgress(): Float = savedOffset.coerceIn(0f, 1f)

    // The toolbar icons go from the light tint over the photos to the default tint over the sheet.
    internal fun updateColorsForOffset(progress: Float) {
        // When themeColor yields null, the light end of the blend is white.
        val lightTint = themeColor(R.attr.colorOnPrimary, context) ?: Color.WHITE
        // ArgbEvaluator blends each channel: progress 0 keeps the light tint, 1 gives defaultTint,
        // and 0.5 lands halfway in every channel.
        binding.toolbar.setNavigationIconTint(ArgbEvaluator().evaluate(progress, lightTint, defaultTint.value) as Int)
    }

    /**
     * Example: SUBSCRIBED hides firstButton and shows secondButton with the subscribed text. Any
     * state other than the two subscribe ones shows only firstButton.
     */
    internal fun bindButtons(state: ProductUiState) {
        val subscribe = state.buttonState == ProductButtonUiState.SUBSCRIBE ||
            state.buttonState == ProductButtonUiState.SUBSCRIBED
        // A product out of stock offers a subscription instead of the size selection.
        binding.firstButton.isVisible = !subscribe
        binding.secondButton.isVisible = subscribe
        binding.secondButton.setText(
            if (state.buttonState == ProductButtonUiState.SUBSCRIBED) R.string.subscribed else R.string.subscribe
        )
        // A product that has not loaded yet counts as not in the wishlist.
        binding.fourthButton.isSelected = state.productResult.getData()?.inWishlist == true
        binding.fourthButton.isEnabled = state.isWishlistButtonEnable
    }

    /**
     * Each of the four related product lists is hidden when empty and bound with its own title and
     * handlers. The same onLike instance goes to three of the lists, in the position where the
     * accompaniment list gets a RecommendedProductClickHandler.
     */
    internal fun bindBlocks(state: ProductUiState) = with(binding.includedDetails) {
        val onLike = ProductCardActionHandler(1, this@ProductCardFragment)
        viewListTitled.isVisible = state.allLookProducts.isNotEmpty()
        ListWithTitleView.bind(viewListTitled, getString(R.string.all_look_title), state.allLookProducts,
            ProductCardEventHandler(this@ProductCardFragment, 0), {}, onLike, { androidx.navigation.internal.n(this@ProductCardFragment, 10)(it) })
        viewListTitled2.isVisible = state.accompanimentProducts.isNotEmpty()
        ListWithTitleView.bind(viewListTitled2, getString(R.string.prefer_title), state.accompanimentProducts,
            ProductLikeClickHandler(this@ProductCardFragment), {}, RecommendedProductClickHandler(this@ProductCardFragment),
            ProductCardCallbacks(this@ProductCardFragment, 1))
        viewListTitled3.isVisible = state.recentlyViewedProducts.isNotEmpty()
        ListWithTitleView.bind(viewListTitled3, getString(R.string.recently_watched), state.recentlyViewedProducts,
            ProductCardPositionHandler(1, this@ProductCardFragment), {}, onLike, RecentlyWatchedHandler(this@ProductCardFragment))
        detailsListView.isVisible = state.fashionProducts.isNotEmpty()
        // Products passed to the last callback of the fashion list are collected in
        // viewModel.addedProducts.
        ListWithTitleView.bind(detailsListView, getString(R.string.fashion_ideas), state.fashionProducts,
            FashionStylesClickHandler(this@ProductCardFragment), {}, onLike, { viewModel.addedProducts.add(it) })
    }

    /**
     * The listeners are tied to this fragment's lifecycle. Registering a key again replaces the
     * earlier listener for that key.
     */
    override fun initViews() {
        // The size sheet answers with its action once the size is in the cart, or asks for the
        // size table.
        setFragmentResultListener("select_size_request_key") { key, result -> DispatchingFunction2(this, 1)(key, result) }
        setFragmentResultListener("size_selected_request_key", SizeSelectedListener(this))
        setFragmentResultListener(SelectSizeBottomFragment.SIZE_TABLE_REQUEST_KEY, FragmentResultListener(this))
        setFragmentResultListener("size_tutorial_contact_request_key", ContactResultListener(this))
        // The split payment sheet's links: the Dolyame site, and the other tab's (alpha) site.
        setFragmentResultListener("dolyame_open_browser_result_key", DolyameResultListener(this))
        setFragmentResultListener("alpha_open_browser_result_key", FragmentResultDispatcher(this, 0))
        // Runs after every listener is registered. The retry method in restoreState calls the same
        // init with the same arguments.
        viewModel.init(navArgs.productId, navArgs.categories)
    }

    override fun observeData() {
        observeNavigationCommands(viewModel)
        viewModel.uiState.observeFlow(ProductCardStateObserver(binding, this)::invoke)
        activityViewModel.icons.observeLiveData(ProductCardActionHandler(0, this))
        viewModel.wishlistEventDelegate.addToWishListEvent.observeLiveData(ProductCardEventHandler(this, 1))
        // The in-app handler is built on the view model alone, not on this fragment.
        viewModel.inAppViewModelDelegateImpl.stateFlow.observeFlow(ProductCardInAppStateHandler(viewModel)::handle)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        // A view made again (back from another screen) renders the whole loaded card again.
        viewModel.launchCoroutine { RestoreStateAction(viewModel)() }
        binding.toolbar.setNavigationOnClickListener(ProductCardRetryClickListener(this, 0))
        binding.thirdButton.setOnClickListener { viewModel.launchCoroutine { ExitZoomedPhoto(viewModel) } }
        binding.toolbar.inflateMenu(R.menu.product_card_menu)
        // Only open_cart returns true, marking the tap as handled. Any other item reports false.
        binding.toolbar.setOnMenuItemClickListener { item ->
            (item.itemId == R.id.open_cart).also { if (it) ProductCardEventHandler(this, 2).invoke(null) }
        }
        // The callback is registered and then attached to the same pager. onDestroyView
        // unregisters it and then detaches it.
        binding.pager.adapter = photoAdapter
        binding.pager.registerOnPageChangeCallback(pagerCallback)
        pagerCallback.attach(binding.pager)
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        binding.includedDetails.list.adapter = colorAdapter.value
        binding.includedDetails.list2.adapter = modelParamsAdapter.value
        // Both buttons open the size sheet for this card's tab. The chosen action comes back
        // through select_size_request_key.
        binding.firstButton.setOnClickListener { viewModel.openSizeSelection(navArgs.bottomNavigationStack) }
        binding.secondButton.setOnClickListener { viewModel.openSizeSelection(navArgs.bottomNavigationStack) }
        binding.fourthButton.setOnClickListener(WishlistClickListener(this))
        binding.card.setOnClickListener(CareAndLookClickListener(this, 1))
        binding.includedDetails.phoneTitle.setOnClickListener(CareAndLookClickListener(this, 0))
        binding.includedDetails.rightTitle.setOnClickListener { viewModel.launchCoroutine { OpenStocksAction(viewModel)() } }
        binding.includedDetails.tvDeleteAccount.setOnClickListener(ProductCardActionClickListener(this))
        binding.includedHeader.textViewSplit.setOnClickListener(DolyameClickListener(this))
        binding.stateViewFlipper.setRetryMethod {
            viewModel.init(navArgs.productId, navArgs.categories)
        }
        binding.stateViewFlipper.setEmptyMethod { ProductCardDefaultsProvider(this, 1).invoke() }
    }

    /**
     * Both reports run in one coroutine: photo scroll analytics first, then the block product
     * views with the shared analytics repository. They are started before super.onStop.
     */
    override fun onStop() {
        // How far the photos were scrolled, and which block products were seen, is reported when
        // the card leaves the screen.
        viewModel.launchCoroutine {
            SendPhotosScrollAnalyticsAction(viewModel)()
            viewModel.listViewAnalytics(viewModel.sharedAnalyticsRepository)
        }
        super.onStop()
    }

    /**
     * Releases everything tied to the view before super: the pager and sheet callbacks, the hint,
     * and every player of the photo adapter.
     */
    override fun onDestroyView() {
        binding.pager.unregisterOnPageChangeCallback(pagerCallback)
        pagerCallback.detach()
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
        // The check keeps the hint from being created only to be reset.
        if (sessionStore.isInitialized()) sessionStore.value.reset()
        photoAdapter.pauseAll()
        super.onDestroyView()
    }

    companion object
}
