/*
 * Hosts a two-page, tabbed stores screen for the city given in the navigation arguments. The first
 * page is a store list and the second is a map page. The pages and tab titles are wired in
 * restoreState, which also registers the back handler and sends the screen-view analytic. The view
 * model is used for navigation commands and analytics.
 */
package com.dornedex.presentation.profile.stores

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.dornedex.R
import com.dornedex.databinding.FragmentStoresBinding
import com.dornedex.presentation.profile.adapter.TabsPagerAdapter
import com.dornedex.presentation.profile.stores.map.StoresMapFragment
import com.dornedex.presentation.profile.stores.storelist.StoreListFragment

class StoresFragment : StoresFragmentBase(R.layout.fragment_stores) {
    /**
     * Only cityId is read here; bottomNavigationStack is not used by this fragment.
     */
    val navArgs by navArgs<StoresFragmentArgs>()
    private val viewModel: StoresViewModel by viewModels()
    override val binding: FragmentStoresBinding by viewBinding(FragmentStoresBinding::bind)

    /**
     * Left empty because all view setup happens in restoreState.
     */
    override fun initViews(){}

    override val destinationId: Int = R.id.storesFragment
    override fun shouldShowBottomNav(): Boolean = false

    /**
     * Only the view model's navigation commands are observed; it exposes no other data to this
     * screen.
     */
    override fun observeData() = with(viewModel) {
        observeNavigationCommands(this)
    }

    /** The first page lists the city's stores, the second shows them on the map. */
    private fun TabAllStoresFragment() = StoreListFragment().apply { arguments = bundleOf("city_id" to navArgs.cityId) }
    private fun TabWithWarehousesFragment() = androidx.navigation.compose.F(this, 8)() as StoresMapFragment

    private object Stores {
        const val ALL = "Все магазины"
        const val NEAR_DELIVERY = "Рядом со складом"
    }

    /**
     * Runs the tab setup, the back handling and the analytic call, so the analytic is sent every
     * time this method runs.
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            toolbarStore.setNavigationOnClickListener { findNavController().popBackStack() }
            viewPager.apply {
                // Swiping is turned off, so pages change only through the tab layout.
                isUserInputEnabled = false
                // Pages are given as factories keyed by position rather than as ready fragment
                // instances.
                val tabsAdapter = TabsPagerAdapter(
                    this@StoresFragment, mapOf(
                        0 to { TabAllStoresFragment() },
                        1 to { TabWithWarehousesFragment() }
                    )
                )
                adapter = tabsAdapter
            }
            // Titles are chosen by position, so they must stay in step with the adapter's keys 0
            // and 1; any other position gets a null title.
            TabLayoutMediator(tabLayoutStores, viewPager) { tab, position ->
                tab.text = when (position) {
                    0 -> Stores.ALL
                    1 -> Stores.NEAR_DELIVERY
                    else -> null
                }
            }.attach()
        }

        // System back pops the back stack, the same as the toolbar's navigation button.
        setBackPressCallback {
            findNavController().popBackStack()
        }
        viewModel.viewAnalytic()
    }
}
