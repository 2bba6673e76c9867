/*
 * Shows dashboard blocks for the selected dashboard type in a vertical pager with a page
 * indicator. initViews seeds dashboardTypeSource from the repository and starts loading.
 * observeData turns each Success result into a new pager adapter and sends in-app info to
 * navigation. TabSelectedListener stores a newly picked type and reloads, while PageChangeListener
 * moves the indicator. restoreState sets up the menu, retry and page callback and may show an
 * update dialog. onDestroyView detaches those listeners and sends each block's recorded max index
 * to analytics.
 */
package com.dornedex.presentation.dashboard

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.dashboard.DashboardType
import com.dornedex.databinding.FragmentDashboardBinding
import com.dornedex.extensions.applyInsets
import com.dornedex.presentation.dashboard.slider.DashboardBlocksAdapter
import com.dornedex.presentation.mainactivity.MainActivityViewModel
import com.dornedex.presentation.views.CustomDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DashboardFragment : DashboardHiltFragment(R.layout.fragment_dashboard) {

    override val destinationId: Int = R.id.dashboardFragment

    val appBarEnabled: Boolean = true
    val isFullScreen: Boolean = false
    val backButtonEnabled: Boolean = true

    override val binding by viewBinding(FragmentDashboardBinding::bind)
    /**
     * Scoped to the navigation graph entry with id destinationId, so the view model outlives view
     * recreation while that entry stays on the back stack.
     */
    internal val viewModel: DashboardViewModel by hiltNavGraphViewModels(destinationId)
    val activityViewModel: MainActivityViewModel by activityViewModels()

    private val args by navArgs<DashboardFragmentArgs>()

    /**
     * Lazy, so onDestroyView removes the same instance that was registered; a fresh instance would
     * not match and would stay attached.
     */
    internal val tabSelectedListener by lazy { TabSelectedListener(this) }
    /**
     * Lazy single instance, so the callback unregistered in onDestroyView is the one registered in
     * restoreState.
     */
    private val pageChangeListener by lazy { PageChangeListener(this) }

    override fun setupAfterCreate() {
        previousDeeplink = getString(R.string.deep_link_static_main)
    }

    /**
     * The pending event is cleared before the dashboard state is reset, so code that reads the
     * event afterwards sees null and not the previous value.
     */
    fun resetState() {
        viewModel.apply {
            mutableEvent.value = null
            resetDashboardState()
        }
    }

    override fun initViews() {
        viewModel.apply {
            // The type is set before the load starts, so dashboardTypeSource matches the data
            // being requested; the retry handler reads this value first.
            dashboardTypeSource.value = dashboardRepository.getDashboardType()
            launchLoadDataFlow(selectedTypeState) {
                updateDashboardData(type = dashboardRepository.getDashboardType())
            }
        }
    }

    override fun observeData() {
        viewModel.apply {
            observeNavigationCommands(viewModel)

            dashboardTypeLiveData.observeLiveData(DashboardTypeSelectedHandler(this@DashboardFragment))

            // Every emission first updates the state flipper. Only Success does more: it replaces
            // the pager adapter with one built from the new blocks and sizes the indicator to the
            // block count, so four blocks give four indicators.
            selectedTypeFlow.observeFlow {
                binding.stateViewFlipper.setStateFromResult(it)
                when (it) {
                    is Resource.Loading, is Resource.Failure, Resource.Idle -> Unit
                    is Resource.Success -> {
                        val dashboardSlider = it.data

                        binding.stateViewFlipper.showContent()

                        val titles = dashboardSlider.dashboardBlocks

                        binding.dashboardViewPager.apply {
                            adapter = DashboardBlocksAdapter(
                                this@DashboardFragment,
                                titles
                            )
                            // Keeps one page on each side of the current page alive.
                            offscreenPageLimit = 1
                        }

                        binding.pageIndicatorVerticalSlider.setCountIndicators(dashboardSlider.dashboardBlocks.size)
                    }
                }
            }

            // Returns early when info.isShown is set. Otherwise, a Success with a non-null
            // buildInAppState turns on loading and then navigates to that state.
            inAppViewModelDelegateImpl.stateFlow.observeFlow { info ->
                if (info.isShown)
                    return@observeFlow

                inAppViewModelDelegateImpl.apply {
                    when (info.inAppInfo) {
                        is Resource.Loading, is Resource.Failure, Resource.Idle -> Unit
                        is Resource.Success -> {
                            buildInAppState()?.apply {
                                setLoading(true)
                                navigate(this)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        binding.apply {
            tabLayoutGender.removeOnTabSelectedListener(tabSelectedListener)
            dashboardViewPager.unregisterOnPageChangeCallback(pageChangeListener)
            // The adapter is dropped along with the view; the next Success in observeData builds a
            // new one.
            dashboardViewPager.adapter = null

            val dashboardSlider = viewModel.dashboardState.value
            // Tracking stops at the first block without a recorded index
            run trackBlocks@{
                // Blocks are handled in order. Each one's max index from maxIndexes is tracked
                // with a creative name built from its position, title and page name. If blocks A,
                // B and C have indexes only for A and C, only A is tracked, because B's missing
                // entry exits the whole run.
                dashboardSlider.dashboardBlocks.forEachIndexed { index, dashboardBlock ->
                    val track = viewModel.maxIndexes[dashboardBlock.id] ?: return@trackBlocks

                    viewModel.dashboardAnalyticsRepository.trackStep(
                        track,
                        viewModel.resourcesRepository.getFormattedString(
                            R.string.analytics_creative_name,
                            index,
                            dashboardBlock.title,
                            dashboardSlider.type.pageName
                        )
                    )
                }
            }
        }

        // The cleanup above still reads binding, so it runs before super.
        super.onDestroyView()
    }

    override fun applyInsets() {
        binding.apply {
            stateViewFlipper.run {
                errorView.applyInsets(errorView)
            }
            appBarLayout.applyInsets(appBarLayout)
        }
    }

    override fun restoreState(bundle: Bundle?) {
        binding.apply {
            // Without either upgrade argument, isActive is cleared here. With one of them, the
            // update dialog is shown and the flag is left unchanged.
            if (activityViewModel.isActive) {
                if (!args.upgradeRecommended && !args.upgradeRequired) {
                    activityViewModel.isActive = false
                } else {
                    // A required update gives a dialog that cannot be cancelled, with an "update"
                    // positive button and empty negative text. A recommended update gives a
                    // cancelable dialog with a "not now" positive button and an "update" negative
                    // button. Each listener redirects to the store only in its own case.
                    val update = args.upgradeRequired
                    CustomDialog.Builder(requireContext()).apply {
                        message = getString(R.string.need_update_message)
                        dialog.setCancelable(!update)

                        positiveText = getString(
                            if (update)
                                R.string.update_app
                            else
                                R.string.not_now
                        )
                        listenerPositive = DialogInterface.OnClickListener { _, _ ->
                                if (update)
                                    viewModel.redirect(getString(R.string.google_play_url))
                        }

                        negativeText = if (update) "" else getString(R.string.update_app)
                        listenerNegative = DialogInterface.OnClickListener { _, _ ->
                                if (!update)
                                    viewModel.redirect(getString(R.string.google_play_url))
                        }
                    }.apply { bind() }.dialog.show()
                }
            }
            // Returns true only for the help item, so any other item is reported as not handled.
            toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.help -> {
                        viewModel.redirect(getString(R.string.customer_support_url))
                        true
                    }
                    else -> false
                }
            }
            stateViewFlipper.setRetryMethod {
                viewModel.run {
                    // Falls back to the repository type when the source has no value yet.
                    val type = dashboardTypeSource.value ?: dashboardRepository.getDashboardType()
                    launchLoadDataFlow(selectedTypeState) { updateDashboardData(type) }
                    getInApp(type, activityViewModel.isActive)
                }
            }
            dashboardViewPager.registerOnPageChangeCallback(pageChangeListener)
            viewModel.viewAnalytic(
                previousDeeplink.orEmpty(),
                deeplinkBackup.orEmpty(),
                fragmentId
            )
        }
    }

    internal class TabSelectedListener(private val fragment: DashboardFragment) : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab) {
            // The tab position is used directly as an index into DashboardType.entries, so tab
            // order must match the enum order; a position past the last entry would throw.
            val type = DashboardType.entries[tab.position]
            fragment.viewModel.apply {
                // The type is saved first, so later getDashboardType calls, such as the retry
                // fallback, return the new type.
                dashboardRepository.setDashboardType(type)
                dashboardTypeSource.value = type
                launchLoadDataFlow(selectedTypeState) { updateDashboardData(type) }
                dashboardAnalyticsRepository.trackSource(type.pageName)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    private class PageChangeListener(private val fragment: DashboardFragment)  : ViewPager2.OnPageChangeCallback() {
        /**
         * On each scroll frame, the fractional offset and position are passed to the indicator and
         * it is redrawn, so it can move smoothly between items.
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            fragment.binding.pageIndicatorVerticalSlider.apply {
                this.positionOffset = positionOffset
                selectedIndex = position
                invalidate()
            }
        }
    }

    companion object
}
