/*
 * Shows a landing page as a list of items with a bottom button, or, when a link argument is
 * present, opens that link in the landing web view instead. initViews starts the load, observeData
 * routes the view model's landing resource to handleLanding, and handleLanding switches the state
 * flipper and fills the injected adapter. During scrolling, the shared listener calls
 * updateVisibleItems, which records the furthest position reached, sends per-item analytics and
 * decides which cached video players keep playing. The same listener also calls
 * animateButtonTranslation, which slides the bottom button in or out. The adapter's playerCache is
 * shared by every lifecycle callback: onPause pauses each player, and onDestroyView reports, stops
 * and releases each one, then clears the cache.
 */
package com.dornedex.presentation.landing

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.ActionGlobalProductGraph
import com.dornedex.R
import com.dornedex.databinding.FragmentLandingBinding
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.landing.LandingInfo
import com.dornedex.data.model.landing.LandingItem
import com.dornedex.data.model.product.ProductShort
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.landing.adapter.LandingAdapter
import com.dornedex.presentation.landing.adapter.LandingVideoPlaybackHandler
import com.dornedex.presentation.views.StateViewFlipper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max

@AndroidEntryPoint
class LandingFragment : LandingFragmentHiltBase(R.layout.fragment_landing) {
    val navArgs by navArgs<LandingFragmentArgs>()
    val viewModel by viewModels<LandingViewModel>()

    /**
     * Injected into the fragment rather than the view, so the adapter and its playerCache outlive
     * each view; onDestroyView detaches it and releases its players.
     */
    @Inject
    lateinit var adapter: LandingAdapter
    /**
     * Only read and saved here; restored from the saved state with true as default, and while
     * false the button never moves.
     */
    private var animateButton = true

    /**
     * Lazy, so a single listener per fragment is attached to each new recycler in restoreState.
     * Every scroll state change rechecks the visible items, and the idle and settling states also
     * recheck the button position.
     */
    private val scrollListener: RecyclerView.OnScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                updateVisibleItems(recyclerView)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_SETTLING -> {
                        animateButtonTranslation()
                    }
                }
            }
        }
    }

    override val destinationId: Int
        get() = R.id.landingFragment

    override val binding: FragmentLandingBinding by viewBinding(FragmentLandingBinding::bind)

    override fun observeData() {
        with(viewModel) {
            observeNavigationCommands(this)
            landing.observeLiveData(::handleLanding)

            with(wishlistEventViewModelDelegateImpl) {
                // Only failures reach the user, as a snackbar with the error message; loading,
                // success and idle are ignored.
                addToWishListResult.observeLiveData { result ->
                    when (result) {
                        is Resource.Failure -> showSnackbar(-1, result.error.message)
                        is Resource.Loading, is Resource.Success, is Resource.Idle -> Unit
                    }
                }
                removeFromWishListResult.observeLiveData { result ->
                    when (result) {
                        is Resource.Failure -> showSnackbar(-1, result.error.message)
                        is Resource.Loading, is Resource.Success, is Resource.Idle -> Unit
                    }
                }
            }

            // A resolved app link leads straight to the destination built by the delegate; loading
            // and failure leave the screen as it is.
            appLinksViewModelDelegate.stateFlow.observeFlow { appLinkResource ->
                when (appLinkResource) {
                    is Resource.Loading, is Resource.Failure -> Unit
                    is Resource.Success -> {
                        navigate(appLinksViewModelDelegate.toDestination(appLinkResource.data, 0, false))
                    }
                    is Resource.Idle -> Unit
                }
            }
        }
    }

    override fun initViews() {
        val link = navArgs.link
        if (link != null) {
            // Handled at once: no view observes the view model's commands yet in onCreate.
            handleNavigation(
                NavigationCommand.ToCommand(
                    directions = ActionLandingFragmentToLandingWebViewFragment(
                        link,
                    ),
                ),
            )
        } else {
            with(viewModel) {
                // The id is stored as currentPage before the load starts, so the view model knows
                // the page while the request runs.
                val id = navArgs.landingId
                currentPage = id
                launchLoadData(landingResult) { getLanding(id) }
            }
        }
    }

    override fun setupAfterCreate() {
        previousDeeplink = getString(R.string.deep_link_template_landing)
    }

    override fun restoreState(bundle: Bundle?) {
        bundle?.let {
            animateButton =
                it.getBoolean(ANIMATE_BUTTON_SAVED_STATE_KEY, true)
        }
        // Retry reruns initViews, which either reloads the landing or reopens the link.
        binding.stateViewFlipperLanding.setRetryMethod(::initViews)
        viewModel.screenViewAnalytic()
        binding.toolbarView.setNavigationOnClickListener {
            viewModel.navigate(NavigationCommand.BackCommand())
        }
        with(binding) {
            with(adapter) {
                onLinkClick = LandingUriClickHandler(this@LandingFragment)
                onButtonClick = LandingButtonClickHandler(this@LandingFragment)
                // Tapping a product and tapping its add button both open the product card.
                onProductClick = { product -> product.openProductDetail() }
                onProductAddClick = { product -> product.openProductDetail() }
                onPauseVideo = LandingVideoAnalyticsHandler(this@LandingFragment)
            }
            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(scrollListener)
        }
    }

    override fun onDestroyView() {
        with(adapter) {
            // Entries without a player are skipped. Each player's duration and position are
            // reported under its cache key.
            playerCache.forEach { cacheData ->
                val player = cacheData.value.second ?: return@forEach
                // Reported before stop and release, so both values are read from a live player.
                onPauseVideo(player.duration, player.currentPosition, cacheData.key)
                player.stop()
                player.release()
            }
            // Cleared after release, so onPause and updateVisibleItems never touch released
            // players.
            playerCache.clear()
        }

        // Detaches the fragment-scoped adapter from the view that is being destroyed.
        binding.recyclerView.adapter = null
        with(viewModel) {
            // Percentage of items reached, counting the furthest index as one item. For example,
            // with scrollPosition 4 and 10 items, (4 + 1) * 100 / 10 = 50.0.
            val progress = (scrollPosition + 1).toDouble() * 100 / (landing.value?.data?.items.orEmpty().size)
            sendScrollAppsflyerAnalytics(progress)
        }
        super.onDestroyView()
    }

    override fun onPause() {
        adapter.playerCache.forEach { cacheData ->
            cacheData.value.second?.pause()
        }

        super.onPause()
    }

    override fun onResume() {
        with(binding) {
            // Reapplies the visible-banner check on return, so cached players match what is on
            // screen after the pauses done in onPause.
            updateVisibleItems(recyclerView)
        }
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Restored in restoreState under the same key.
        outState.putBoolean(ANIMATE_BUTTON_SAVED_STATE_KEY, animateButton)
    }

    fun handleLanding(resource: Resource<LandingInfo>) {
        when (resource) {
            is Resource.Loading -> {
                binding.stateViewFlipperLanding.displayedChild = StateViewFlipper.State.LOADING
            }
            is Resource.Failure -> {
                binding.stateViewFlipperLanding.displayedChild = StateViewFlipper.State.ERROR
            }
            is Resource.Success -> {
                binding.stateViewFlipperLanding.displayedChild = StateViewFlipper.State.LOADED
                val landingInfo = resource.data
                // A null item list is shown as an empty list.
                adapter.submitList(landingInfo.items.orEmpty())
                binding.buttonViewLanding.text = landingInfo.button?.title.orEmpty()
                // The label is read at click time; the link is the one of this landing.
                binding.buttonViewLanding.setOnClickListener {
                    viewModel.onButtonClicked(binding.buttonViewLanding.text.toString(), landingInfo.button?.link)
                }
            }
            is Resource.Idle -> Unit
        }
    }

    // Slides the bottom button in once the list is scrolled past the button height.
    fun animateButtonTranslation() {
        with(binding) {
            if (animateButton) {
                val buttonHeight = frameLayoutContainerButton.measuredHeight.let { height ->
                    if (height == 0) {
                        null
                    } else {
                        height
                    }
                }
                val defaultHeight = resources.getDimensionPixelOffset(R.dimen.landing_default_height_button)
                val scrollThreshold = buttonHeight ?: defaultHeight

                // Past the threshold the button rests at 0. Otherwise it is pushed down by its own
                // measured height, out of view. For example, with a 150 px button and an offset of
                // 200, the translation is 0; at an offset of 100, it is 150.
                val newTranslation: Float =
                    if (recyclerView.computeVerticalScrollOffset() > scrollThreshold) {
                        0f
                    } else {
                        binding.frameLayoutContainerButton.measuredHeight.toFloat()
                    }

                // A new animation starts only when the current translation differs from the
                // target.
                if (newTranslation != frameLayoutContainerButton.translationY) {
                    binding.frameLayoutContainerButton
                        .animate()
                        .setDuration(200)
                        .translationY(newTranslation)
                        .start()
                }
            }
        }
    }

    fun updateVisibleItems(recyclerView: RecyclerView) {
        val bannerList = mutableListOf<LandingItem.Banner>()
        val currentList = adapter.currentList
        // Visible positions are used as indexes into adapter.currentList, so the pass runs only
        // when the recycler's adapter is not a ConcatAdapter and there are items.
        val isSingleAdapter = recyclerView.adapter.let { it !is ConcatAdapter }
        if (isSingleAdapter && (recyclerView.adapter?.itemCount != 0) && currentList.isNotEmpty()) {
            (recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                val firstVisibleProductPosition = layoutManager.findFirstVisibleItemPosition()
                // When no last position is found, the range shrinks to the first position alone.
                // If that is NO_POSITION too, the single index is skipped below. For example,
                // first 3 and last 6 give the indexes 3, 4, 5 and 6.
                val lastVisibleProductPosition =
                    layoutManager
                        .findLastVisibleItemPosition()
                        .takeIf { it != RecyclerView.NO_POSITION }
                        ?: firstVisibleProductPosition
                val range =
                    if (firstVisibleProductPosition <= lastVisibleProductPosition) {
                        firstVisibleProductPosition..lastVisibleProductPosition
                    } else {
                        null
                    }
                range?.forEach { index ->
                    if (index != RecyclerView.NO_POSITION) {
                        val viewAtPosition = recyclerView.findViewHolderForLayoutPosition(index)
                        // The bound holder's adapter position is preferred; without a holder, the
                        // layout index is used as is.
                        val position = viewAtPosition?.bindingAdapterPosition ?: index
                        currentList.getOrNull(position)?.also { item ->
                            with(viewModel) {
                                // Keeps the furthest position ever seen. After reaching 7,
                                // scrolling back to 2 leaves it at 7, and this value feeds the
                                // percentage sent in onDestroyView.
                                scrollPosition = max(position, scrollPosition)
                                // Called for every visible item on every scroll state change.
                                sendScrollAnalytics(item)
                            }
                            if (item is LandingItem.Banner) {
                                bannerList.add(item)
                            }
                        }
                    }
                }
            }
        }

        // Cached players whose key (the video URL) matches a banner seen in the visible range keep
        // playing, and all others but the video rows pause. With an empty list or no visible
        // banners, every cached banner player pauses.
        with(adapter) {
            // The handler gets its own copy of the banners collected in this pass.
            val handler = LandingVideoPlaybackHandler(ArrayList(bannerList), this)
            playerCache.forEach { (key, pair) -> handler(key, pair) }
        }
    }

    // Opens the product card the way the other product lists do.
    private fun ProductShort.openProductDetail() {
        viewModel.navigate(
            NavigationCommand.ToCommand(
                ActionGlobalProductGraph(id, navArgs.bottomNavigationStack, "", 0L, preview.firstOrNull()?.url.orEmpty())
            )
        )
    }

    internal companion object {
        const val ANIMATE_BUTTON_SAVED_STATE_KEY = "animate_button_saved_state"
    }
}
