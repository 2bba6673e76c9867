/*
 * Shows catalog categories as a row of tabs above a list, all driven by
 * CatalogCategoriesViewModel. Tab taps, pull-to-refresh, retry and first view setup all call
 * selectCategory. The view model's flows then set the selected tab, the list contents and the
 * state flipper. Tab positions and CategoryType ordinals are used in both directions, so the tabs
 * must be laid out in CategoryType order. A separate in-app state flow can trigger navigation.
 */
package com.dornedex.presentation.catalog.categories

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.catalog.CategoryType
import com.dornedex.databinding.FragmentCatalogCategoriesBinding
import com.dornedex.extensions.applyInsets
import com.dornedex.extensions.setupRefresh
import com.dornedex.presentation.base.DispatchingFunction1
import com.dornedex.presentation.catalog.categories.adapter.CatalogCategoryAdapter
import com.dornedex.presentation.catalog.categories.adapter.CatalogCategoryItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CatalogCategoriesFragment :
    CatalogCategoriesHiltFragment(R.layout.fragment_catalog_categories) {

    val viewModel: CatalogCategoriesViewModel by viewModels()
    val navArgs: CatalogCategoriesFragmentArgs by navArgs()
    override val destinationId: Int = R.id.catalogCategoriesFragment
    override fun shouldShowBottomNav(): Boolean = true

    override val binding: FragmentCatalogCategoriesBinding by viewBinding(FragmentCatalogCategoriesBinding::bind)
    /**
     * Lazy and held by the fragment, so it outlives each view; onDestroyView detaches it from the
     * RecyclerView.
     */
    private val categoriesAdapter: CatalogCategoryAdapter by lazy {
        CatalogCategoryAdapter({ androidx.navigation.internal.l(this, 2)(it) }) { DispatchingFunction1(this, 1)(it) }
    }
    private val tabSelectionListener by lazy { TabSelectionListener() }

    override fun applyInsets() {
        binding.root.applyInsets(binding.appBarLayout, binding.recyclerView)
    }

    override fun initViews() {
        // Passing two nulls is the same request that refresh and retry send.
        viewModel.selectCategory(null, null)
    }

    override fun observeData() {
        with(viewModel) {
            observeNavigationCommands(this)

            // The tab index is taken from the enum ordinal: for example, the third CategoryType
            // entry selects the tab at position 2. An ordinal with no matching tab yields null
            // from getTabAt, so no tab is selected and getInApp is not called.
            selectedCategoryType.observeFlow { categoryType ->
                binding.tabLayoutCategories.getTabAt(categoryType.ordinal)?.let { tab ->
                    binding.tabLayoutCategories.selectTab(tab, true)
                    viewModel.getInApp(categoryType)
                }
            }

            catalogCategoriesStateFlow.observeFlow { resource ->
                binding.stateViewFlipper.setStateFromResult(resource)
                if (resource is Resource.Loading<*>) {
                    // Clearing the list while loading keeps stale items from showing under the
                    // loading state.
                    categoriesAdapter.submitList(null)
                } else if (resource is Resource.Success<*>) {
                    @Suppress("UNCHECKED_CAST")
                    categoriesAdapter.submitList(resource.data as List<CatalogCategoryItem>) {
                        binding.recyclerView.scrollToPosition(0)
                    }
                }
            }

            inAppViewModelDelegateImpl.stateFlow.observeFlow { inAppState ->
                if (inAppState.isShown.not()) {
                    val info = inAppState.inAppInfo

                    if (info is Resource.Success<*>) {
                        inAppViewModelDelegateImpl.setLoading(true)
                        inAppViewModelDelegateImpl.buildInAppState()
                            ?.let { viewModel.navigate(it) }
                    }
                }
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.tabLayoutCategories.addOnTabSelectedListener(tabSelectionListener)
        binding.swipeRefreshLayout.setupRefresh { viewModel.selectCategory(null, null) }
        binding.stateViewFlipper.setRetryMethod { viewModel.selectCategory(null, null) }
        binding.recyclerView.adapter = categoriesAdapter
    }

    override fun onDestroyView() {
        // Detached before super while the binding is still usable, so the old views are not held
        // by the adapter or the listener.
        binding.recyclerView.adapter = null
        binding.tabLayoutCategories.removeOnTabSelectedListener(tabSelectionListener)
        super.onDestroyView()
    }

    override fun setupAfterCreate() {
        previousDeeplink = getString(R.string.deep_link_static_catalog)
    }

    inner class TabSelectionListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // The tab position indexes CategoryType.entries directly, and the tab text goes along
            // as the second argument.
            viewModel.selectCategory(CategoryType.entries[tab.position], tab.text?.toString())
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }
}
