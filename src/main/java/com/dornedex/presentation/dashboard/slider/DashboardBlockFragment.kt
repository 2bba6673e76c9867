/*
 * Shows one dashboard block as a paged slider of elements. The block's elements come from the
 * dashboard view model's shared state, filtered by the view model for this block's id, and then
 * feed the adapter and the progress indicators. A timer in the block view model advances the
 * pages. Page changes restart that timer, start playback at the new page and log a creative view.
 * The lifecycle methods pause, resume and release the adapter's players around the currently shown
 * page, which is kept in currentPage.
 */
package com.dornedex.presentation.dashboard.slider

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.media3.datasource.cache.CacheDataSource
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.FragmentDashboardBlockBinding
import com.dornedex.extensions.applyInsets
import com.dornedex.presentation.dashboard.DashboardViewModel
import com.dornedex.presentation.dashboard.slider.adapter.SliderAdapter
import com.dornedex.presentation.views.indicator.PagerProgressIndicatorView
import javax.inject.Inject

class DashboardBlockFragment :
    DashboardBlockHiltFragment(R.layout.fragment_dashboard_block) {

    override val binding: FragmentDashboardBlockBinding by viewBinding(FragmentDashboardBlockBinding::bind)

    /**
     * Scoped to the dashboard navigation graph, so this instance is shared with the other
     * fragments in that graph, unlike sliderViewModel, which belongs to this fragment alone.
     */
    val dashboardViewModel: DashboardViewModel by hiltNavGraphViewModels(R.id.dashboardFragment)
    val sliderViewModel by viewModels<DashboardBlockViewModel>()
    private val navArgs by navArgs<DashboardBlockFragmentArgs>()

    /**
     * Its ScrollListener cancels the auto-advance timer on any scroll gesture.
     */
    val gestureDetector by lazy { GestureDetector(requireContext(), ScrollListener(this)) }

    private val pageChangeCallback by lazy { PageChangeCallback(this) }

    /**
     * Built lazily, so the injected cacheFactory is read on first use and not when the fragment is
     * constructed.
     */
    val sliderAdapter by lazy {
        SliderAdapter(endlessScrollable = false).apply {
            cacheFactory = this@DashboardBlockFragment.cacheFactory
            onItemClicked = { com.dornedex.presentation.auth.restore.UiEventHandler(this@DashboardBlockFragment, 6)(it) }
        }
    }

    @Inject
    lateinit var cacheFactory: CacheDataSource.Factory

    override val destinationId = R.id.dashboardFragment

    /**
     * Index of the page on screen. onPageSelected sets it, and onSaveInstanceState saves it.
     * onResume and any block update that is not a reset read it back.
     */
    var currentPage: Int = 0

    override fun initViews() {}

    fun isToolbarVisible(): Boolean = false

    override fun observeData() {
        dashboardViewModel.dashboardState.observeFlow { slider ->
            sliderViewModel.updateDashboardBlock(slider, navArgs.blockId)
        }
        sliderViewModel.blocks.observeFlow { dashboard ->
            sliderAdapter.submitList(dashboard.elements)
            binding.pageIndicatorSlider.setIndicators(dashboard.elements.map { PagerProgressIndicatorView.Indicator(it.showTimeMs) })
            // A reset block always starts again at page 0. The block id is then passed back to the
            // dashboard view model through blockHandleResetState.
            if (dashboard.isReset) {
                binding.viewPagerSlider.setCurrentItem(0)
                dashboardViewModel.blockHandleResetState(dashboard.id)
            } else {
                // Other updates keep the page the user was on, for example page 3 restored from
                // the saved state after a rotation.
                binding.viewPagerSlider.setCurrentItem(currentPage)
            }
        }
        // The timer posts the next position, wrapping to 0 after the last element.
        sliderViewModel.scrollEvents.observeLiveData {
            binding.viewPagerSlider.setCurrentItem(it, true)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun restoreState(savedInstanceState: Bundle?) {
        binding.viewPagerSlider.apply {
            adapter = sliderAdapter
            // Keeps one page on each side of the current one laid out.
            offscreenPageLimit = 1
            // ViewPager2's first child is its internal RecyclerView, so touches on the pages
            // themselves reach this listener.
            getChildAt(0).setOnTouchListener(DashboardBlockTouchListener(this@DashboardBlockFragment, binding))

            if (savedInstanceState != null) {
                // The key includes the block id, so block 5 reads "view_pager_save_state5" and
                // fragments for different blocks do not overwrite each other's page.
                currentPage = savedInstanceState.getInt(VIEW_PAGER_SAVE_STATE + navArgs.blockId)
            }
        }
    }

    override fun applyInsets() {
        binding.root.applyInsets(bottom = binding.pageIndicatorSlider)
    }

    /**
     * Stops auto-advance and pauses every player, not only the current one, before the fragment
     * leaves the foreground.
     */
    override fun onPause() {
        sliderViewModel.timerJob?.cancel()
        sliderAdapter.players.forEach { it.value.pause() }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        dashboardViewModel.trackCreativeView(navArgs.blockId, currentPage)
        // Restarts the timer, playback and indicator from the remembered page, so returning to the
        // fragment continues where it paused.
        sliderViewModel.startTimer(currentPage)
        sliderAdapter.playAtPosition(currentPage)
        binding.pageIndicatorSlider.setSelectedIndex(currentPage)
        // Unregister first so the callback is never attached twice
        binding.viewPagerSlider.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewPagerSlider.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onDestroyView() {
        // Each player is stopped and released, and the map is then cleared so the adapter holds no
        // released players.
        with (sliderAdapter.players) {
            forEach {
                it.value.stop()
                it.value.release()
            }
            clear()
        }
        binding.viewPagerSlider.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewPagerSlider.adapter = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(VIEW_PAGER_SAVE_STATE + navArgs.blockId, currentPage)
    }

    class ScrollListener(
        private val fragment: DashboardBlockFragment
    ) : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            fragment.sliderViewModel.timerJob?.cancel()
            // Returning false leaves the event unconsumed, so the pager still handles the swipe.
            return false
        }
    }

    class PageChangeCallback(
        private val fragment: DashboardBlockFragment
    ) : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrolled(
            position: Int,
            offsetProgress: Float,
            offsetPx: Int
        ) {
            // offsetProgress is the fraction, from 0 to 1, of the move from position to the next
            // page. It drives the fill of the indicator while the pages move.
            fragment.binding.pageIndicatorSlider.apply {
                progress = offsetProgress
                setSelectedIndex(position)
                invalidate()
            }
            // A scroll counts as the user's only while the pager is being dragged, so timer-driven
            // smooth scrolls are reported as not from the user.
            fragment.sliderViewModel.tryScrollAnalytic(
                isUserScroll = fragment.binding.viewPagerSlider.scrollState == ViewPager2.SCROLL_STATE_DRAGGING,
                position = position,
                positionOrOffset = offsetProgress
            )
        }

        override fun onPageSelected(position: Int) {
            // Updates the remembered page first, so a pause or state save right after this uses
            // the new position.
            fragment.currentPage = position
            fragment.sliderAdapter.playAtPosition(position)
            fragment.sliderViewModel.startTimer(position)
            fragment.binding.pageIndicatorSlider.setSelectedIndex(position)
            fragment.dashboardViewModel.trackCreativeView(fragment.navArgs.blockId, position)
        }
    }

    private companion object {
        const val VIEW_PAGER_SAVE_STATE = "view_pager_save_state"
    }
}
