/*
 * Shows the user's orders as two tabs, active and archive, in a pager whose swiping is turned off,
 * so only tab taps change pages. restoreState does the setup: it routes back press and the toolbar
 * arrow to open the profile, gives the pager adapter the stack name from the arguments, and
 * attaches the tab mediator. onDestroyView detaches that mediator.
 */
package com.dornedex.presentation.profile.orders

import android.os.Bundle
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.dornedex.R
import com.dornedex.databinding.FragmentOrdersBinding
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrdersFragment : OrdersFragmentBase(R.layout.fragment_orders) {

    /**
     * The view model is tied to the back stack entry of R.id.ordersFragment, so it lives as long
     * as that destination stays on the stack.
     */
    val viewModel: OrdersViewModel by hiltNavGraphViewModels(R.id.ordersFragment)

    override val binding: FragmentOrdersBinding by viewBinding(FragmentOrdersBinding::bind)

    override fun shouldShowBottomNav(): Boolean = true

    private val args by navArgs<OrdersFragmentArgs>()

    private var tabLayoutMediator: TabLayoutMediator? = null

    override val destinationId: Int
        get() = R.id.ordersFragment

    override fun onDestroyView() {
        // Detach before the view goes away so the mediator stops tracking the old tab layout and
        // pager; restoreState creates a new mediator.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun initViews() {}

    override fun restoreState(savedInstanceState: Bundle?) {
        setBackPressCallback {
            viewModel.openProfile()
        }

        with(binding) {
            toolbarOrders.setNavigationOnClickListener {
                viewModel.openProfile()
            }

            with(viewPager) {
                isUserInputEnabled = false
                adapter = OrdersPagerAdapter(
                    this@OrdersFragment,
                    args.bottomNavigationStack,
                )
            }

            tabLayoutMediator = TabLayoutMediator(
                tabLayoutOrders, viewPager,
            ) { tab, position ->
                when (position) {
                    ORDERS_ACTIVE -> tab.setText(R.string.active)
                    ORDERS_ARCHIVE -> tab.setText(R.string.archive)
                }
            }.also { it.attach() }
        }

        // Logs the localized "my orders" title as the list id, in a coroutine started on the view
        // model.
        viewModel.launchCoroutine {
            viewModel.sharedAnalyticsRepository.trackListId(
                viewModel.resourcesRepository.getString(R.string.my_orders),
            )
        }
    }

    override fun observeData() {
        viewModel.observeNavigationCommands()
    }

    companion object {

        private const val ORDERS_ACTIVE = 0
        private const val ORDERS_ARCHIVE = 1
    }
}
