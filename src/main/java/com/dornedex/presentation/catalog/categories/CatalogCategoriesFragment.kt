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
import com.dornedex.presentation.catalog.categories.adapter.CategoriesAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CatalogCategoriesFragment :
    CatalogCategoriesHiltFragment(R.layout.fragment_catalog_categories) {

    val viewModel: CatalogCategoriesViewModel by viewModels()
    private val navArgs: CatalogCategoriesFragmentArgs by navArgs()
    override val destinationId: Int = R.id.catalogCategoriesFragment
    override val topLevel: Boolean = true

    override val binding: FragmentCatalogCategoriesBinding by viewBinding(FragmentCatalogCategoriesBinding::bind)
    private val categoriesAdapter: CategoriesAdapter by lazy { CategoriesAdapter() }
    private val tabSelectionListener by lazy { TabSelectionListener() }

    override fun applyInsets() {
        binding.root.applyInsets(binding.appBarLayout, binding.recyclerView)
    }

    override fun initViews() {
        viewModel.loadCategories(null, null)
    }

    override fun observeData() {
        with(viewModel) {
            bindViewModel(this)

            // The tab index is taken as the CategoryType ordinal, so tab order must match the
            // enum's declaration order.
            selectedCategory.listen { categoryType ->
                binding.tabLayoutCategories.getTabAt(categoryType.ordinal)?.let { tab ->
                    binding.tabLayoutCategories.selectTab(tab, true)
                    viewModel.getInApp(categoryType)
                }
            }

            categoriesState.listen { resource ->
                binding.stateViewFlipper.setStateFromResult(resource)
                if (resource is Resource.Loading) {
                    // Clears the old list while loading so stale categories are not shown under
                    // the loading state.
                    categoriesAdapter.submitList(null)
                } else if (resource is Resource.Success) {
                    // The scroll runs only after the new list is committed; scrolling earlier
                    // could land on the previous list.
                    categoriesAdapter.submitList(resource.data) {
                        binding.recyclerView.scrollToPosition(0)
                    }
                }
            }

            inAppViewModelDelegate.stateFlow.listen { inAppState ->
                if (inAppState.isShown.not()) {
                    val info = inAppState.inAppInfo

                    if (info is Resource.Success) {
                        // Navigation happens only when the in-app info has loaded and has not been
                        // shown yet, and only if buildInAppState returns non-null.
                        inAppViewModelDelegate.setLoading(true)
                        inAppViewModelDelegate.buildInAppState()
                            ?.let { viewModel.navigate(it) }
                    }
                }
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.logoutAction -> {
                    showAlertDialog(
                        titleRes = R.string.action_log_out,
                        body = R.string.yes_no,
                        neutralAction = R.string.action_no,
                        positiveAction = R.string.action_yes,
                        destructive = true,
                        doOnPositiveAction = { viewModel.logout() }
                    )
                    // Returning true marks the menu item as handled.
                    true
                }
                else -> false
            }
        }
        binding.tabLayoutCategories.addOnTabSelectedListener(tabSelectionListener)
        binding.swipeRefreshLayout.setupRefresh { viewModel.loadCategories(null, null) }
        binding.stateViewFlipper.setRetryMethod { viewModel.loadCategories(null, null) }
        binding.recyclerView.adapter = categoriesAdapter
    }

    override fun onDestroyView() {
        // The adapter and listener are fragment-scoped lazies that outlive the view, so they are
        // detached here to let the destroyed views be released.
        binding.recyclerView.adapter = null
        binding.tabLayoutCategories.removeOnTabSelectedListener(tabSelectionListener)
        super.onDestroyView()
    }

    override fun setupAfterCreate() {
        previousDeeplink = getString(R.string.deep_link_static_catalog)
    }

    private inner class TabSelectionListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // A tab position past CategoryType.entries would throw, so every tab needs a matching
            // enum entry.
            viewModel.loadCategories(CategoryType.entries[tab.position], tab.text?.toString())
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }
}
