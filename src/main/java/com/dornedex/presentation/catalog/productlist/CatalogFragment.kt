/*
 * Shows a paged product catalog under a header that combines a looping banner carousel, a
 * marketing message, a filter button with a count badge and search views. observeData subscribes
 * to the shared view model, and each emitted render state picks which part of the screen to
 * redraw. The paging adapter's load states and page updates are written back into _renderState,
 * which triggers the next redraw. The carousel position lives in selectedPosition, which
 * PagerCallback writes and onResume, onSaveInstanceState and handlePageEvents read. The view
 * model's timer advances the banners through pageCountEventsView, and the lifecycle methods pause,
 * restart or release the timer, the banner players and the adapters.
 */
package com.dornedex.presentation.catalog.productlist

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.GestureDetector
import androidx.core.graphics.toColorInt
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.card.MaterialCardView
import com.dornedex.R
import com.dornedex.data.model.product.ProductIdentity
import com.google.android.material.snackbar.Snackbar
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.catalog.CatalogInfo
import com.dornedex.data.model.catalog.CatalogRenderState
import com.dornedex.databinding.FragmentCatalogBinding
import com.dornedex.extensions.applyInsets
import com.dornedex.extensions.getDimenPixelOffset
import com.dornedex.extensions.themeColor
import com.dornedex.extensions.scrollToTop
import com.dornedex.extensions.toResource
import com.dornedex.presentation.catalog.productlist.adapter.banner.BannerAdapter
import com.dornedex.presentation.catalog.productlist.adapter.products.ProductsAdapter
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import com.dornedex.presentation.mainactivity.MainActivityViewModel
import com.dornedex.presentation.views.catalog.GridSpacingItemDecoration
import com.dornedex.presentation.views.indicator.PagerProgressIndicatorView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.update

/**
 * PagerCallback and ScrollListener reach into viewModel, binding, bannerAdapter and
 * selectedPosition, so these members must stay visible inside the module.
 */
@AndroidEntryPoint
class CatalogFragment : HiltCatalogFragmentBase(R.layout.fragment_catalog) {

    override val binding: FragmentCatalogBinding by viewBinding(FragmentCatalogBinding::bind)

    override val destinationId: Int = R.id.catalogFragment

    val usesSearchBar: Boolean = true

    @Inject
    lateinit var cacheFactory: androidx.media3.datasource.cache.CacheDataSource.Factory

    /**
     * Scoped to the product_list_graph navigation graph rather than to this fragment, so the view
     * model and its state outlive this view and this fragment instance.
     */
    internal val viewModel: CatalogViewModel by hiltNavGraphViewModels(R.id.product_list_graph)

    val args by navArgs<CatalogFragmentArgs>()

    val activityViewModel: MainActivityViewModel by activityViewModels()

    /**
     * Resolved lazily so that requireContext is only called once the fragment is attached; a theme
     * without the attribute gives 0.
     */
    private val defaultColor: Int by lazy {
        themeColor(android.R.attr.textColorPrimary, requireContext()) ?: 0
    }

    /**
     * Tints the inset area when the header has marketing text; defaultColor is used when it has
     * none.
     */
    private val highlightColor: Int by lazy {
        themeColor(R.attr.colorSecondaryVariant, requireContext()) ?: 0
    }

    private val insetsHolder by lazy {
        DataBackupHolder(
            binding.frameLayoutInsets.paddingStart,
            binding.frameLayoutInsets.paddingTop,
            binding.frameLayoutInsets.paddingEnd,
            binding.frameLayoutInsets.paddingBottom
        )
    }

    /**
     * A single badge instance is reused, and FILTER renders attach it to or detach it from the
     * filter animation view.
     */
    val badgeDrawable by lazy {
        BadgeDrawable.create(requireContext())
    }

    /**
     * Clicking a banner cancels the auto-advance timer first, so the carousel stops moving before
     * navigation starts.
     */
    internal val bannerAdapter: BannerAdapter by lazy {
        BannerAdapter(
            onImageLoaded = {
                binding.recyclerViewProductList.stopScroll()
            },
            onBannerClick = {
                viewModel.timerJob?.cancel()
                viewModel.navigateByLink(it)
            }
        )
    }

    /**
     * Lazy for the fragment's lifetime, not the view's: onDestroyView only detaches it from the
     * RecyclerView, so the same adapter is set again when the view is recreated.
     */
    private val productsAdapter: ProductsAdapter by lazy {
        ProductsAdapter(
            onItemClick = ProductClickHandler(this),
            onLikeClick = com.dornedex.domain.repository.ActionDispatcher(this, 4),
            showOnScreen = { com.dornedex.presentation.base.adapters.ActionDispatcher(this, 3)(it) },
            onSwipeImage = SwipeImageHandler(this),
        )
    }

    /**
     * Feeds banner touches to ScrollListener, which cancels the view model's timer on any scroll
     * gesture.
     */
    private val gestureDetector by lazy {
        GestureDetector(requireContext(), ScrollListener(this))
    }

    /**
     * Kept as a Lazy object rather than a delegate; every use goes through value, so the first
     * access in restoreState or onResume creates the single callback instance.
     */
    private val pageCallbackHolder = lazy {
        PagerCallback(this, bannerAdapter)
    }

    /**
     * Raw pager position, not a banner index; getRealPosition maps it to one. It starts at 1, the
     * page the pager is moved to after the first banner list is submitted. It is
     * restored from saved state in setupViews.
     */
    internal var selectedPosition = 1

    /**
     * previousDeeplink is already set at this point by setupBeforeCreate; deeplinkBackup and
     * fragmentId come from the base class.
     */
    override fun initViews() {
        viewModel.init(previousDeeplink, deeplinkBackup, fragmentId)
    }

    /**
     * The repository cache and onboarding state are cleared only when neither a search result is
     * open nor the filter onboarding has been shown; otherwise they stay in the graph-scoped view
     * model.
     */
    override fun onDestroy() {
        viewModel.retry()
        if (!viewModel.getState().isSearchResultOpened && !viewModel.getState().isFilterOnboardingShowed) {
            viewModel.catalogRepository.clearCache()
            viewModel.resetOnboarding()
        }
        super.onDestroy()
    }

    /**
     * Teardown order: every banner player is stopped and released and the map is emptied before
     * the pager loses its adapter; the page callback is detached and unregistered; both adapters
     * are then removed from their views, because the lazy adapters outlive the view.
     */
    override fun onDestroyView() {
        binding.lottieViewFilter.cancelAnimation()
        // Starts the analytics report of listed products before the view goes away.
        viewModel.launchCoroutine { viewModel.addListProductToAnalytics() }
        bannerAdapter.players.forEach { (_, exoplayer) ->
            exoplayer.stop()
            exoplayer.release()
        }
        bannerAdapter.players.clear()
        binding.viewPagerBanners.adapter = null
        pageCallbackHolder.value.detach()
        binding.viewPagerBanners.unregisterOnPageChangeCallback(pageCallbackHolder.value)
        binding.recyclerViewProductList.adapter = null
        super.onDestroyView()
    }

    /**
     * Stops everything that moves on its own: the timer, every banner player and the filter
     * animation. onResume starts the timer and the current banner again.
     */
    override fun onPause() {
        super.onPause()
        viewModel.timerJob?.cancel()
        bannerAdapter.players.forEach { (_, exo) ->
            exo.pause()
        }

        binding.lottieViewFilter.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        // The timer needs a real banner index, so the raw pager position is mapped first.
        viewModel.startTimer(bannerAdapter.getRealPosition(selectedPosition))
        bannerAdapter.playBanner(selectedPosition)

        // Unregistering before registering keeps each resume from adding the same callback a
        // second time, which would make every page event run twice.
        binding.viewPagerBanners.unregisterOnPageChangeCallback(pageCallbackHolder.value)
        binding.pageIndicatorViewBanner.setSelectedIndex(bannerAdapter.getRealPosition(selectedPosition))
        binding.viewPagerBanners.registerOnPageChangeCallback(pageCallbackHolder.value)
    }

    /**
     * Stores the raw pager position, not the banner index, so it can be fed straight back to
     * setCurrentItem.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_POSITION_BANNER, selectedPosition)
    }

    override fun applyInsets() {
        binding.frameLayoutInsets.applyInsets(binding.frameLayoutInsets)
    }

    override fun observeData() {
        viewModel.run {
            observeNavigationCommands(this)
            // Latest-only collection: new paging data cancels a submitData call that is still
            // suspended for the previous data.
            catalogFlow.observeFlowLatest { productsAdapter.submitData(it) }
            renderState.observeFlow { state ->
                with(state) {
                    when (renderState) {
                        CatalogRenderState.ALL -> {
                            renderContent(
                                catalogInfo, totalCount, pageIndicatorList, loadState
                            )
                            // The refresh request is cleared by writing back ALL with refreshData
                            // set to false. The redraw this causes skips the branch, so each
                            // request refreshes and scrolls to the top once.
                            if (refreshData) {
                                productsAdapter.refresh()
                                binding.recyclerViewProductList.scrollToTop()
                                _renderState.update {
                                    it.copy(refreshData = false, renderState = CatalogRenderState.ALL)
                                }
                            }
                            updateSearchVisibility(isSearchResultOpened)
                            updateToolbarState(loadState)
                        }

                        // Passes the item onboarding flag to the adapter and runs the filter
                        // animation only until the filter onboarding has been shown.
                        CatalogRenderState.ONBOARDING, CatalogRenderState.CATALOG_ONBOARDING -> {
                            val onBoardingView = binding.lottieViewFilter
                            productsAdapter.isCatalogItemOnboardingShowed = isCatalogItemOnboardingShowed
                            if (!isFilterOnboardingShowed) {
                                onBoardingView.playAnimation()
                            } else {
                                onBoardingView.cancelAnimation()
                            }
                        }

                        CatalogRenderState.FILTER -> {
                            // All three must hold. For example, with 12 loaded items and two
                            // filter groups the button shows, but zero items or an open search
                            // result hide it.
                            val showFilter = listOf(
                                pagingDataSize != 0,
                                filtersMap.isNotEmpty(),
                                !isSearchResultOpened
                            ).all(true::equals)
                            binding.frameLayoutFilter.isVisible = showFilter
                            val num = selectedFiltersCount
                            badgeDrawable.number = num
                            // The badge is attached after layout because BadgeUtils positions it
                            // against the view's bounds. A count of 3 shows a badge reading 3, and
                            // a count of 0 removes it.
                            binding.lottieViewFilter.doOnLayout {
                                if (num > 0) {
                                    BadgeUtils.attachBadgeDrawable(
                                        badgeDrawable,
                                        binding.lottieViewFilter
                                    )
                                } else {
                                    BadgeUtils.detachBadgeDrawable(
                                        badgeDrawable,
                                        binding.lottieViewFilter
                                    )
                                }
                            }
                        }

                        // Same work as ALL without the refresh handling, but the toolbar and the
                        // state flipper are updated before the content.
                        CatalogRenderState.LOAD_STATE -> {
                            updateToolbarState(loadState)
                            renderContent(catalogInfo, totalCount, pageIndicatorList, loadState)
                            updateSearchVisibility(isSearchResultOpened)
                        }
                    }
                }
            }

            headerState.observeFlow {
                with(it) {
                    binding.run {
                        // Non-blank text gives the highlight tint, blank text the default one; a
                        // server background colour further down replaces either.
                        if (text.isNotBlank()) {
                            frameLayoutInsets.backgroundTintList = ColorStateList.valueOf(highlightColor)
                        } else {
                            frameLayoutInsets.backgroundTintList = ColorStateList.valueOf(defaultColor)
                        }
                        textViewMarketingMessage.isVisible = text.isNotBlank()
                        textViewMarketingMessage.text =
                            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
                        textViewMarketingMessage.movementMethod = LinkMovementMethod.getInstance()
                        // The message only reacts to clicks when the header carries a link.
                        textViewMarketingMessage.isEnabled =
                            !link.isNullOrBlank()
                        if (colorText.isNotBlank()) {
                            textViewMarketingMessage.setTextColor(colorText.toColorInt())
                        }
                        if (colorBackground.isNotBlank()) {
                            textViewMarketingMessage.setBackgroundColor(colorBackground.toColorInt())
                            frameLayoutInsets.backgroundTintList = null
                            // With the tint above cleared, a server colour takes over the whole
                            // inset area.
                            frameLayoutInsets.setBackgroundColor(colorBackground.toColorInt())
                        }
                    }
                }
            }

            wishlistDelegate.apply {
                addToWishListResult.observeLiveData(::updateProductWishListStatus)
                removeFromWishListResult.observeLiveData(::updateProductWishListStatus)
            }
            // Timer ticks arrive here as the index of the next real banner.
            pageCountEventsView.observeLiveData(::handlePageEvents)
            inAppDelegate.stateFlow.observeFlow { state ->
                if (state.isShown) return@observeFlow

                when (state.inAppInfo) {
                    is Resource.Loading -> Unit
                    is Resource.Failure -> Unit
                    is Resource.Success -> {
                        val delegate = inAppDelegate
                        delegate.setLoading(true)
                        // No navigation happens when buildInAppState returns null.
                        delegate.buildInAppState()?.let { navigate(it) }
                    }

                    is Resource.Idle -> Unit
                }
            }
            rateOrderEventsView.observeLiveData { androidx.navigation.compose.w(this, 7)(it) }
            // Every paging load-state change becomes a LOAD_STATE render, which updates the
            // toolbar, the flipper and the content.
            productsAdapter.loadStateFlow.observeFlowLatest { loadState ->
                _renderState.update {
                    it.copy(loadState = loadState.toResource(), renderState = CatalogRenderState.LOAD_STATE)
                }
            }

            productsAdapter.onPagesUpdatedFlow.observeFlow {
                // Counts the items currently loaded, not the server's total, and hands the count
                // to the FILTER render, which hides the filter button when the count is 0.
                val itemsCount = productsAdapter.snapshot().items.size
                _renderState.update {
                    it.copy(
                        pagingDataSize = itemsCount,
                        renderState = CatalogRenderState.FILTER
                    )
                }
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // Restores the raw pager position before the pager and its callback are set up, so the
            // first submitted banner list can jump to it.
            selectedPosition = savedInstanceState.getInt(KEY_POSITION_BANNER)
        }
        viewModel.launchCoroutine { viewModel.getInApp() }

        binding.run {
            // The search field is only prefilled when the navigation arguments carry a non-empty
            // query.
            if (!args.searchQuery.isNullOrEmpty()) {
                textInputLayoutSearch.editText?.setText(args.searchQuery)
            }
            editTextSearch.setOnClickListener { viewModel.openSearch() }
            textInputLayoutSearch.setEndIconOnClickListener(com.dornedex.presentation.catalog.filters.FilterClickDispatcher(this@CatalogFragment, 3))
        }

        binding.run {
            viewPagerBanners.adapter = bannerAdapter
            // Keeps one neighbouring banner page on each side bound while the current page is
            // shown.
            viewPagerBanners.offscreenPageLimit = 1
            // Banner gestures go through the detector so that scrolling stops the timer
            viewPagerBanners.getChildAt(0).setOnTouchListener { _, event ->
                gestureDetector.onTouchEvent(event)
                // Returning false leaves the event unconsumed, so the pager still handles the
                // swipe itself.
                false
            }
            // Attaches the callback to the pager; onResume registers it for page-change events,
            // and onDestroyView detaches it again.
            pageCallbackHolder.value.attach(viewPagerBanners)
        }

        binding.run {
            textViewMarketingMessage.setOnClickListener { viewModel.onMarketingMessageClick() }
            toolbarProductList.setNavigationOnClickListener { viewModel.navigateBack() }
            imageViewSearch.setOnClickListener { viewModel.openSearch() }
            frameLayoutFilter.setOnClickListener { viewModel.openFilters() }
            arrowTextViewSeeMore.setOnClickListener { viewModel.onSeeMoreClick() }
        }

        binding.recyclerViewProductList.run {
            addItemDecoration(GridSpacingItemDecoration())
            adapter = productsAdapter
            // No item animator and a cache of 8 views, so paged updates and wishlist changes
            // rebind in place without change animations.
            setItemViewCacheSize(8)
            itemAnimator = null
        }

        // The flipper starts in its initial state, and its retry action re-requests the failed
        // page load.
        binding.stateViewFlipper.setStateInitial()
        binding.stateViewFlipper.setRetryMethod { productsAdapter.retry() }
    }

    override fun setupBeforeCreate() {
        val categoryId = args.categoryIds
        // Category ids separated by commas become path segments, so "12,34" gives "12/34"; missing
        // ids give an empty segment.
        previousDeeplink = getString(
            R.string.deep_link_template_catalog_category_diginetica,
            (categoryId ?: "").replace(",", "/")
        )
    }

    /**
     * @param catalogInfo catalog data
     * @param totalCount total count of found products
     * @param pageIndicatorList page indicator state
     * @param loadState paging adapter load state
     * Method used for update ui after paging data has been loaded
     * */
    private fun renderContent(
        catalogInfo: CatalogInfo,
        totalCount: Int,
        pageIndicatorList: List<PagerProgressIndicatorView.Indicator>,
        loadState: Resource<CombinedLoadStates>,
    ) {
        binding.apply {
            val title = catalogInfo.title
            val button = catalogInfo.button
            val description = catalogInfo.description
            val banners = catalogInfo.banners
            textViewTitle.text = title
            textViewTotalCount.text = resources.getString(R.string.catalog_found_total, totalCount)

            // The banner block is visible when the catalog has a title or the screen was opened
            // with a search query, even before any items load.
            constraintLayoutBanner.isVisible =
                title.isNotBlank() || !args.searchQuery.isNullOrBlank()

            // Everything below runs only after a successful load that produced at least one item,
            // so an empty or failed catalog keeps its previous banner and description state.
            if (loadState is Resource.Success && productsAdapter.itemCount > 0) {
                if (banners.isNotEmpty()) {
                    textViewTitle.setTextColor(defaultColor)
                    textViewDescription.setTextColor(defaultColor)
                    arrowTextViewSeeMore.setTextArrowColor(defaultColor)
                }
                if (banners.isNotEmpty()) {
                    recyclerViewProductList.updatePadding(
                        top = root.getDimenPixelOffset(R.dimen.margin_8)
                    )
                }

                collapsedToolbarBanner.title = title

                viewPagerBanners.isVisible = banners.isNotEmpty()

                // Runs after the list is committed. It jumps to selectedPosition without animation
                // only while the pager is still on its first raw page.
                bannerAdapter.submitList(banners) {
                    if (viewPagerBanners.currentItem == 0) {
                        viewPagerBanners.setCurrentItem(selectedPosition, false)
                    }
                }

                // The indicator only appears for two or more banners; a single banner has no page
                // indicator.
                pageIndicatorViewBanner.isVisible = banners.size > 1
                pageIndicatorViewBanner.setIndicators(pageIndicatorList)
                textViewDescription.isVisible = description.isNotBlank()
                textViewDescription.text = description

                // The see-more arrow shows only when the button has both a title and a link. The
                // title is set even when the arrow stays hidden.
                button?.let { button ->
                    listOf(
                        button.title.isNotBlank(),
                        button.link.isNotBlank()
                    ).all(true::equals).also { arrowTextViewSeeMore.isVisible = it }
                    arrowTextViewSeeMore.setText(button.title)
                }
            }
        }
    }

    /**
     * @param isSearchModeVisible is search mode open or not
     * Method used for update visibility of title and search views.
     * */
    private fun updateSearchVisibility(isSearchModeVisible: Boolean) {
        binding.apply {
            imageViewSearch.isVisible = !isSearchModeVisible
            textInputLayoutSearch.isVisible = isSearchModeVisible
            textViewTotalCount.isVisible = isSearchModeVisible
            textViewTitle.isVisible = !isSearchModeVisible
        }
    }

    /**
     * @param loadState load state can be [Resource.Loading], [Resource.Failure], [Resource.Success], [Resource.Idle]
     * Method used for update state flipper and toolbar scroll flags.
     * */
    private fun updateToolbarState(loadState: Resource<CombinedLoadStates>) {
        // Scroll flags are reset to 0 first, which pins the collapsing toolbar. Only a successful
        // load with items turns scrolling and exit-until-collapsed back on, so an empty, loading
        // or failed list cannot be collapsed away.
        binding.collapsedToolbarBanner.updateLayoutParams<AppBarLayout.LayoutParams> {
            scrollFlags = 0
        }

        // The three when blocks split the flipper states: Loading shows the loader, Success shows
        // content or the empty state by item count, and Failure shows the error.
        when (loadState) {
            is Resource.Loading -> {
                binding.stateViewFlipper.setStateLoading(true)
            }

            is Resource.Failure -> Unit
            is Resource.Success -> Unit
            is Resource.Idle -> Unit
        }

        when (loadState) {
            is Resource.Loading -> Unit
            is Resource.Failure -> Unit
            is Resource.Success -> {
                if (productsAdapter.itemCount > 0) {
                    binding.stateViewFlipper.setStateContent()
                    binding.collapsedToolbarBanner.updateLayoutParams<AppBarLayout.LayoutParams> {
                        scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                            AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                    }
                } else {
                    binding.stateViewFlipper.setStateEmpty()
                }
            }

            is Resource.Idle -> Unit
        }

        when (loadState) {
            is Resource.Loading -> Unit
            is Resource.Failure -> binding.stateViewFlipper.setStateError(loadState.error)
            is Resource.Success -> Unit
            is Resource.Idle -> Unit
        }
    }

    /**
     * A failed wishlist change is shown; a successful one reaches the list through the wishlist flow.
     */
    private fun updateProductWishListStatus(result: Resource<ProductIdentity>) {
        if (result is Resource.Failure) showSnackbar(Snackbar.LENGTH_SHORT, result.error.message)
    }

    /**
     * The timer names the next real banner; after the last one the pager moves on to the copy of
     * the first, which the loop listener swaps for the real page.
     */
    private fun handlePageEvents(nextBanner: Int) {
        // Raw pages sit one ahead of real indices, so next banner 2 moves to raw page 3, while
        // next banner 0 moves to the last raw page, itemCount minus 1.
        binding.viewPagerBanners.currentItem =
            if (nextBanner == 0) bannerAdapter.itemCount - 1 else nextBanner + 1
    }

    companion object {
        /**
         * Bundle key for the raw banner position written in onSaveInstanceState and read in
         * restoreState.
         */
        private const val KEY_POSITION_BANNER = "position_saved_state"
    }
}
